/*
 * Holds two nullable strings and two flags; CREATOR, made a static field through @JvmField, is a
 * TypedParcelCreator numbered 23.
 */
package app.models

import parcel.creators.TypedParcelCreator

/** Two strings with two flags. */
class FlaggedStrings(
    val method: String?,
    val context: String?,
    val time: Boolean,
    val sub: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(23)
    }
}
