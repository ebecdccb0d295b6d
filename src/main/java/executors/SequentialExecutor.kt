package executors

import app.callbacks.TaskRunnable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

/**
 * Runs its tasks one at a time, in order, on [delegate]: one permit is held while a task runs.
 */
class SequentialExecutor(val delegate: Executor) : Executor {
    val permits = Semaphore(1)
    private val queue = ConcurrentLinkedQueue<Runnable>()

    override fun execute(command: Runnable) {
        queue.add(command)
        scheduleNext()
    }

    /** Hands the next queued task to the delegate, unless one is running. */
    fun scheduleNext() {
        if (!permits.tryAcquire()) return
        val next = queue.poll()
        if (next != null) {
            delegate.execute(TaskRunnable(28, this, next))
            return
        }
        permits.release()
        // A task queued between poll and release would otherwise wait for the next execute.
        if (queue.isNotEmpty()) scheduleNext()
    }
}
