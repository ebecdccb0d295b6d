package async

import client.TaskHolder
import com.google.android.gms.tasks.Task

/**
 * The work of a transaction: reads and writes through the transaction and ends when its task does.
 */
fun interface TaskFunction {
    fun apply(transaction: TaskHolder): Task<*>
}
