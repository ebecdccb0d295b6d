/*
 * Wraps one nullable string; its static CREATOR is a TypedParcelCreator numbered 20.
 */
package app.models

import parcel.creators.TypedParcelCreator

/** One optional value string. */
class SingleValue(
    val value: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(20)
    }
}
