package taskchain

import authimpl.AuthRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Passes a sign-in task on after the request it resolves has kept its result.
 */
class ChainedContinuation(val request: AuthRequest, val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful) request.result = task.result
        return task
    }
}
