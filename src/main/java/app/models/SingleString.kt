package app.models

import parcel.creators.TypedParcelCreator

/** One optional string; what the auth creator reads for a number outside 0 to 27. */
class SingleString(
    val text: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(-1)
    }
}
