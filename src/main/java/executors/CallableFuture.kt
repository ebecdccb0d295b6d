package executors

import futures.SettableFutureBase

/**
 * A future completed with a callable's result or exception.
 */
class CallableFuture : SettableFutureBase<Any?>()
