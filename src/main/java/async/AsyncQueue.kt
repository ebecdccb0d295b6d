package async

import app.callbacks.RunnableDispatcher
import scheduling.DelayedTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs work one task at a time on its own thread, and delayed tasks on that thread once their time comes.
 */
class AsyncQueue {
    @Volatile
    private var thread: Thread? = null
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "AsyncQueue").also { it.isDaemon = true; thread = it }
    }

    fun verifyOnQueue() = check(Thread.currentThread() === thread) { "Not on the AsyncQueue thread" }

    /** Runs [task] on the queue after [delayMs]; called on the queue, so the future is set before the task can run. */
    fun schedule(timerId: TimerId, delayMs: Long, task: Runnable): DelayedTask {
        verifyOnQueue()
        val delayed = DelayedTask(this, timerId, task)
        delayed.future = executor.schedule(RunnableDispatcher(delayed, 24), delayMs, TimeUnit.MILLISECONDS)
        return delayed
    }
}
