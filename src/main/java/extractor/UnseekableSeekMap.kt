package extractor

/**
 * A seek map of a stream that cannot be sought.
 */
class UnseekableSeekMap(val durationUs: Long) : SeekMap {
    override fun durationUs(): Long = durationUs
    override fun isSeekable(): Boolean = false
}
