package player

/**
 * A failure while playing, such as a message target that could not handle its message.
 */
class ExoPlaybackException(message: String) : Exception(message)
