package shared

import app.callbacks.RunnableDispatcher
import async.AsyncQueue
import async.TimerId
import local.GarbageCollector
import local.ReferenceSource
import scheduling.DelayedTask

/**
 * Garbage collection runs on [queue]: [collector] keeps what [references] holds; started is set once a run
 * has finished, and scheduled is the next run.
 */
class GarbageContext(val collector: GarbageCollector, val references: ReferenceSource, val queue: AsyncQueue) {
    var started = false
    var scheduled: DelayedTask? = null

    fun scheduleNext() {
        scheduled = queue.schedule(TimerId.GARBAGE_COLLECTION, DELAY_MS, RunnableDispatcher(this, 19))
    }

    companion object {
        const val DELAY_MS = 300000L
    }
}
