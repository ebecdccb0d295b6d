package app.callbacks

import parcel.creators.TypedParcelCreator

/** Two times in milliseconds: a timestamp and a throttle. */
class TimeInfo(
    val timestamp: Long,
    val throttle: Long,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(9)
    }
}
