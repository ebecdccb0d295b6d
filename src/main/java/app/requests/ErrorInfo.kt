package app.requests

import app.results.Bundle2
import com.google.android.gms.common.internal.ResolveAccountResponse
import parcel.creators.TypedParcelCreator

/** An error: code, the nested result and the account-resolution response. */
class ErrorInfo(
    val code: Int,
    val transport: Bundle2?,
    val options: ResolveAccountResponse?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(5)
    }
}
