package listeners

/**
 * One event, told to one listener.
 */
fun interface ListenerEvent {
    fun invoke(listener: Any)
}
