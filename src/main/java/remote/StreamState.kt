package remote

/**
 * Where an [AbstractStream] is: not open, or open.
 */
enum class StreamState { Initial, Open }
