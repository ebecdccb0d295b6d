package client

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger
import support.CompositeHolder

/**
 * Told when the task of a transaction job ([holder]) ends; kind 1 commits the transaction when the task
 * succeeded and drops its writes when it failed.
 */
class CompletionListener(val kind: Int, val holder: CompositeHolder, val transaction: TaskHolder) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> if (task.isSuccessful) {
                transaction.commit()
            } else {
                Logger.log(2, "Transaction", "Transaction failed: %s", task.exception)
            }
        }
    }
}
