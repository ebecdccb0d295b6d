package app.models

import parcel.creators.TypedParcelCreator

/** A token entry: id, kind, session id and provider id. */
class TokenInfo(
    val id: String?,
    val kind: String?,
    val sessionId: Long,
    val providerId: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(19)
    }
}
