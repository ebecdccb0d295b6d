package player

/**
 * The playback thread's side of the player, which hands player messages to their targets.
 */
class PlayerHandler {
    companion object {
        /** Hands the message to its target and marks it delivered, even when the target fails. */
        @Throws(ExoPlaybackException::class)
        fun deliverMessage(message: MessageBind?) {
            if (message == null) return
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.delivered = true
            }
        }
    }
}
