package app.callbacks

import parcel.creators.TypedParcelCreator

/** A user's email, avatar URL and whether to include an intro. */
class UserInfo(
    val email: String?,
    val avatarUrl: String?,
    val includeIntro: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(13)
    }
}
