package async

/**
 * Names what a delayed task on the [AsyncQueue] is for.
 */
enum class TimerId { INDEX_BACKFILL, GARBAGE_COLLECTION, STREAM_IDLE }
