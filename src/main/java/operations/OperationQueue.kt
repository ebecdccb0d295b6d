package operations

/**
 * Takes fragment operations to run later, in order.
 */
interface OperationQueue {
    fun enqueue(operation: FragmentOperation)
}
