package operations

/**
 * Keeps enqueued fragment operations in order until they are run.
 */
class DefaultOperationQueue : OperationQueue {
    val pending = ArrayDeque<FragmentOperation>()

    override fun enqueue(operation: FragmentOperation) {
        pending.addLast(operation)
    }
}
