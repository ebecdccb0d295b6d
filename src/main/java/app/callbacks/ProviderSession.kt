package app.callbacks

import app.models.IdTokenInfo
import app.models.TokenInfo
import parcel.creators.TypedParcelCreator

/** A provider session: two strings, its token lists and the credential it carries. */
class ProviderSession(
    val revision: String?,
    val count: String?,
    val credential: ArrayList<TokenInfo>?,
    val kind: ArrayList<IdTokenInfo>?,
    val tokens: AuthCredential?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(11)
    }
}
