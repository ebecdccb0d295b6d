package loading

/**
 * Counts work still pending; [completion] is told when the count comes down to zero.
 */
class PendingCounter(var pendingCount: Int, val completion: Completion)
