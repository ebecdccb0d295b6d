/*
 * Holds eleven values, nine of them nullable, with a TypedParcelCreator numbered 24 as CREATOR.
 */
package app.models

import parcel.creators.TypedParcelCreator

/** Eleven fields: strings, two flags and an int. */
class ExtendedInfo(
    val token: String?,
    val updatedAt: String?,
    val id: String?,
    val verb: String?,
    val method: Boolean,
    val context: String?,
    val time: Boolean,
    val sub: String?,
    val request: Int,
    val value: String?,
    val response: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(24)
    }
}
