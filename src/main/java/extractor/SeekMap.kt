package extractor

/**
 * Where a stream can be sought to: its duration in microseconds and whether it can be sought at all.
 */
interface SeekMap {
    fun durationUs(): Long
    fun isSeekable(): Boolean
}
