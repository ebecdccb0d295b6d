package multifactor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Hands a task's outcome on to the channel's result callback.
 */
class CompletionForwarder(val result: ResultCallback, val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        result.deliver(if (task.isSuccessful) Result.success(task.result) else Result.failure(task.exception!!))
    }
}
