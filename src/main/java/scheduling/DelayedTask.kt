package scheduling

import async.AsyncQueue
import async.TimerId
import java.util.concurrent.ScheduledFuture

/**
 * A task scheduled on [queue] for later; [future] is null once it has run.
 */
class DelayedTask(val queue: AsyncQueue, val timerId: TimerId, val task: Runnable) {
    var future: ScheduledFuture<*>? = null

    fun markDone() {
        future = null
    }
}
