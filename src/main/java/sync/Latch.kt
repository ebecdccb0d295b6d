package sync

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Counts down to zero; its [task] succeeds at zero, or fails if the count goes below.
 */
class Latch(var count: Long) {
    val lock = Any()
    var finished = false
    private val source = TaskCompletionSource<Void?>()
    val task: Task<Void?> get() = source.task

    fun complete() {
        finished = true
        source.setResult(null)
    }

    fun fail(e: Exception) {
        finished = true
        source.setException(e)
    }
}
