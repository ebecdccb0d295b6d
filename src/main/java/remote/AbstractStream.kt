package remote

import async.AsyncQueue
import async.TimerId
import scheduling.DelayedTask

/**
 * A stream to the backend, run on [queue]: its state, reconnect backoff and idle timer. Subclasses take its
 * messages, the first one of a stream apart from those after it.
 */
abstract class AbstractStream(val queue: AsyncQueue, val idleTimerId: TimerId) {
    var state = StreamState.Initial
    val backoff = Backoff()
    var idleTimer: DelayedTask? = null

    abstract fun onFirst(payload: Any?)

    abstract fun onNext(payload: Any?)

    companion object {
        const val IDLE_TIMEOUT_MS = 60000L
    }
}
