// The library's example, run with Robolectric as its Android host:
//   mvn -B -q test -Dsrc.test=example -Dtest=Example
package example

import android.os.Parcel
import calls.CallInfo
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import grpc.credentials.CallStatus
import grpc.credentials.CompositeCredentials
import grpc.credentials.Headers
import grpc.credentials.MetadataApplier
import grpc.credentials.RequestCredentials
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class Example {
    /** Credentials as the app hands them in: each puts one header. */
    class HeaderCredentials(val key: String, val value: String) : RequestCredentials() {
        /**
         * Builds a new Headers holding only this key and value and hands it to apply at once on
         * the calling thread; the executor goes unused and fail is never called.
         */
        override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier) =
            applier.apply(Headers().apply { put(key, value) })
    }

    @Test
    fun run() {
        // A fresh parcel from the pool; writing and reading both move its one data position.
        val parcel = Parcel.obtain()
        TelemetryData(3, arrayListOf(MethodInvocation(1, 0, 2, 1000L, 1750L, "sign-in", null, 750, 0))).writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is set back to 0; otherwise
        // createFromParcel would start reading past everything that was written.
        parcel.setDataPosition(0)
        // TelemetryData.CREATOR is app.signin.parcel.ParcelCreator with the telemetry data's number.
        val data = TelemetryData.CREATOR.createFromParcel(parcel)
        println("Rebuilt telemetry data: version ${data.versionCode}, entries " +
            data.entries.map { "${it.name} (${it.duration} ms)" })

        // Two credentials that each add one header; the executor runs every task at once on the
        // calling thread, so any work the composite puts on it finishes inside applyMetadata.
        CompositeCredentials(HeaderCredentials("authorization", "Bearer token-1"), HeaderCredentials("x-app-check", "check-2"))
            .applyMetadata(CallInfo("storage/Get", "example.test"), Executor { it.run() }, object : MetadataApplier() {
                override fun fail(status: CallStatus) = println("Credentials failed: ${status.description}")
                override fun apply(headers: Headers) = println("Composed headers: ${headers.entries}")
            })
    }
}
