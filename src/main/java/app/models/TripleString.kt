/*
 * Holds three nullable strings; @JvmField makes its TypedParcelCreator numbered 17 a static
 * CREATOR field.
 */
package app.models

import parcel.creators.TypedParcelCreator

/** Three optional strings. */
class TripleString(
    val verb: String?,
    val value: String?,
    val method: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(17)
    }
}
