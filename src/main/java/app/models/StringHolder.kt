/*
 * Wraps one nullable string, with a static TypedParcelCreator numbered 15 as CREATOR.
 */
package app.models

import parcel.creators.TypedParcelCreator

/** One optional string. */
class StringHolder(
    val verb: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(15)
    }
}
