package messaging

/**
 * Dispatches a message of type [what] with its payload.
 */
fun interface MessageDispatcher {
    fun dispatch(what: Int, payload: Any?)
}
