package player

/**
 * A message for a player component: its type and payload, and whether it was delivered.
 */
class MessageBind(val target: Target, val type: Int, val payload: Any?) {
    @Volatile
    var delivered = false

    /** Handles messages; may fail with an ExoPlaybackException. */
    fun interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }
}
