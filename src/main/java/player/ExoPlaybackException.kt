package player

/**
 * A failure while playing, such as a message target that could not handle its message.
 */
class ExoPlaybackException(message: String, cause: Throwable? = null) : Exception(message, cause)
