package app.callbacks

import app.models.IdTokenInfo
import app.models.TokenInfo
import parcel.creators.TypedParcelCreator

/** The token lists a provider hands back. */
class ProviderData(
    val idTokens: ArrayList<TokenInfo>?,
    val accessTokens: ArrayList<IdTokenInfo>?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(12)
    }
}
