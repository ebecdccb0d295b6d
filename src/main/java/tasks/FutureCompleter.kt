package tasks

import futures.SettableFutureBase

/**
 * Completes [future] on behalf of the task that computes it.
 */
class FutureCompleter(val future: SettableFutureBase<*>) {
    fun setException(e: Exception) {
        future.setException(e)
    }
}
