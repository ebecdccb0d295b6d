package app.callbacks

import parcel.creators.TypedParcelCreator

/** Settings of an auth action: strings for its parts, a flag and a description string. */
class ActionInfo(
    val auth: String?,
    val method: String?,
    val value: String?,
    val credential: String?,
    val payload: String?,
    val mode: String?,
    val include: Boolean,
    val desc: String?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(7)
    }
}
