package messaging

/**
 * Holds the dispatcher that its messages go through.
 */
interface DispatcherOwner {
    val dispatcher: MessageDispatcher
}
