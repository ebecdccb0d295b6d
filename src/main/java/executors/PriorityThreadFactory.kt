package executors

import android.os.StrictMode
import app.callbacks.TaskRunnable
import java.util.concurrent.ThreadFactory

/**
 * Makes threads that run their task at [priority] (a android.os.Process priority) and, when given,
 * under [threadPolicy].
 */
class PriorityThreadFactory(val name: String, val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?) :
    ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(TaskRunnable(26, this, r), name)
}
