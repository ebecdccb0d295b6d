package app.models

import parcel.creators.TypedParcelCreator

/** A value with its name. */
class NamedString(
    val value: String?,
    val name: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(16)
    }
}
