package channel

/**
 * Receives the answer to a message sent on a channel.
 */
interface Reply {
    fun reply(obj: Any?)
}
