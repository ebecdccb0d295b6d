package app.requests

import com.google.android.gms.common.internal.c0_2
import parcel.creators.TypedParcelCreator

/** A response: revision and the nested account-resolution request. */
class ResponseInfo(
    val revision: Int,
    val info: c0_2?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(4)
    }
}
