// The library's example, run with Robolectric as its Android host:
//   mvn -B -q test -Dsrc.test=example -Dtest=Example
package example

import android.os.Parcel
import calls.CallInfo
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.common.internal.v_2
import grpc.credentials.CallStatus
import grpc.credentials.CompositeCredentials
import grpc.credentials.Headers
import grpc.credentials.RequestCredentials
import kotlin.jvm.internal.i_2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class Example {
    /** Credentials as the app hands them in: each puts one header. */
    class HeaderCredentials(val key: String, val value: String) : RequestCredentials() {
        override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: i_2) =
            applier.s(Headers().apply { put(key, value) })
    }

    @Test
    fun run() {
        val parcel = Parcel.obtain()
        v_2(3, arrayListOf(q_2(1, 0, 2, 1000L, 1750L, "sign-in", null, 750, 0))).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // v_2.CREATOR is app.signin.parcel.ParcelCreator with the telemetry data's number.
        val data = v_2.CREATOR.createFromParcel(parcel)
        println("Rebuilt telemetry data: version ${data.versionCode}, entries " +
            data.entries.map { "${it.name} (${it.duration} ms)" })

        CompositeCredentials(HeaderCredentials("authorization", "Bearer token-1"), HeaderCredentials("x-app-check", "check-2"))
            .applyMetadata(CallInfo("storage/Get", "example.test"), Executor { it.run() }, object : i_2() {
                override fun G(status: CallStatus) = println("Credentials failed: ${status.description}")
                override fun s(headers: Headers) = println("Composed headers: ${headers.entries}")
            })
    }
}
