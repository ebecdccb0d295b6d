package channel


/**
 * Handles a message from the platform channel and answers through the reply.
 */
interface MessageHandler {
    fun onMessage(obj: Any?, reply: Reply)
}
