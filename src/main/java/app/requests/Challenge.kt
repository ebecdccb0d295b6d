package app.requests

import parcel.creators.TypedParcelCreator

/** A challenge: its subject and the candidate strings. */
class Challenge(
    val subject: String?,
    val candidates: ArrayList<String>?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(3)
    }
}
