package app.time

import parcel.creators.TypedParcelCreator

/** A point in time: a timestamp and its nanosecond part. */
class Timestamp(
    val nanos: Int,
    val timestamp: Long,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(6)
    }
}
