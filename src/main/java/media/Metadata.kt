package media

/**
 * Timed metadata entries read from a stream.
 */
class Metadata(val entries: List<Any>)
