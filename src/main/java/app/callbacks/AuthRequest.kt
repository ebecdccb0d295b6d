package app.callbacks

import app.models.IdTokenInfo
import app.models.ProviderDetails
import app.models.TokenInfo
import parcel.creators.TypedParcelCreator

/** An auth request: token lists, its provider session, provider details and the credential it carries. */
class AuthRequest(
    val credentials: ArrayList<TokenInfo>?,
    val zone: ProviderSession?,
    val factor: String?,
    val channel: ProviderDetails?,
    val data: AuthCredential?,
    val timeout: ArrayList<IdTokenInfo>?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(10)
    }
}
