package app.callbacks

import app.models.ProviderDetails
import app.models.TripleString
import com.google.android.gms.internal.firebase_auth_api.zzagw
import parcel.creators.TypedParcelCreator

/** An auth credential with its nested action settings, time info, provider details and lists; desc is null when the parcel left it empty. */
class AuthCredential(
    val auth: zzagw?,
    val action: ActionInfo?,
    val method: String?,
    val credential: String?,
    val value: ArrayList<ActionInfo>?,
    val payload: ArrayList<String>?,
    val mode: String?,
    val desc: Boolean?,
    val include: TimeInfo?,
    val info: Boolean,
    val channel: ProviderDetails?,
    val data: ProviderData?,
    val codes: ArrayList<TripleString>?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(8)
    }
}
