package app.requests

import com.google.android.gms.common.internal.ResolveAccountRequest
import parcel.creators.TypedParcelCreator

/** A response: revision and the nested account-resolution request. */
class ResponseInfo(
    val revision: Int,
    val info: ResolveAccountRequest?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(4)
    }
}
