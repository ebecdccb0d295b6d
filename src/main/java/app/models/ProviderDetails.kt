package app.models

import com.google.android.gms.internal.firebase_auth_api.zzaic
import parcel.creators.TypedParcelCreator

/** Provider details: strings and the nested provider name object. */
class ProviderDetails(
    val pid: String?,
    val title: String?,
    val name: String?,
    val providerName: zzaic?,
    val iconUrl: String?,
    val intentUri: String?,
    val deepLink: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(26)
    }
}
