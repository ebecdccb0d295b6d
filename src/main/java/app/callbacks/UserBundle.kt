package app.callbacks

import app.models.ProviderDetails
import parcel.creators.TypedParcelCreator

/** A signed-in user: credential, user info and provider details. */
class UserBundle(
    val auth: AuthCredential?,
    val user: UserInfo?,
    val profile: ProviderDetails?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(14)
    }
}
