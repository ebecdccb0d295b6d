package app.models

import parcel.creators.TypedParcelCreator

/** A credential entry: four strings and a flag. */
class CredentialInfo(
    val kind: String?,
    val hash: String?,
    val id: String?,
    val verb: String?,
    val updatedAt: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(18)
    }
}
