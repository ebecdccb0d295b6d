package requests

import android.os.Handler
import android.os.Looper
import app.callbacks.RunnableDispatcher
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each result to [callback] on the main thread, keeping it as a pending callback until it runs.
 */
class ResultSink(val callback: ValueCallback?) {
    val pendingCallbacks = CopyOnWriteArrayList<PendingCallback>()
    private val handler = Handler(Looper.getMainLooper())

    fun deliver(result: Any?) {
        val pending = PendingCallback(this, callback, result)
        pendingCallbacks.add(pending)
        handler.post(RunnableDispatcher(pending, 10))
    }
}
