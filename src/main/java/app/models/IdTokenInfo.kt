package app.models

import com.google.android.gms.internal.firebase_auth_api.zzaia
import parcel.creators.TypedParcelCreator

/** An id token entry: token, provider, request id and the nested user info request. */
class IdTokenInfo(
    val idToken: String?,
    val provider: String?,
    val requestId: Long,
    val userInfoRequest: zzaia?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(21)
    }
}
