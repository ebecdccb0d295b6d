package app.models

import parcel.creators.TypedParcelCreator

/** Two optional strings, a value and a name. */
class StringPair(
    val value: String?,
    val name: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(22)
    }
}
