package support

import async.AsyncQueue
import local.IndexBackfiller
import scheduling.DelayedTask

/**
 * Backfill passes chained on [queue], each scheduling the next; scheduled is the next pass.
 */
class TaskChain(val backfiller: IndexBackfiller, val queue: AsyncQueue) {
    var scheduled: DelayedTask? = null
}
