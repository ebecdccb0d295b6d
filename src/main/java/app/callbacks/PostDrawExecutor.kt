package app.callbacks

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import fragments.FragmentHostActivity
import java.util.concurrent.Executor

/**
 * Runs a submitted task on the next draw of the activity's window. Draws stop
 * being observed once the frame state reports drawing done, or once the
 * deadline has passed with no task pending.
 */
class PostDrawExecutor(activity: FragmentHostActivity) : ViewTreeObserver.OnDrawListener, Runnable,
    Executor {
    var pending: Runnable? = null
    val activity: HostActivity = activity
    /**
     * Fixed at construction. After this time, a draw with nothing pending stops observation.
     */
    val deadline = SystemClock.uptimeMillis() + 10_000L // 10 s after creation

    /**
     * The listening flag keeps the listener from being registered more than once.
     */
    fun attach(view: View) {
        if (!listening) {
            listening = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pending = runnable
        val decorView = activity.window.decorView
        if (listening) {
            // invalidate may only be called on the main thread. Other threads use postInvalidate
            // to force a draw that runs the task.
            if (Looper.myLooper() == Looper.getMainLooper()) decorView.invalidate()
            else decorView.postInvalidate()
        } else {
            // With no draw listener attached, the task runs on the next animation frame through
            // key 0 instead.
            decorView.postOnAnimation(RunnableDispatcher(this, 0))
        }
    }

    var listening = false
    override fun onDraw() {
        val task = pending
        if (task != null) {
            task.run()
            pending = null
            // Keep listening until the frame state reports drawing done.
            val state = activity.frameState.get() as FrameStateHolder
            val drawn = synchronized(state.lock) { state.drawReported }
            if (!drawn) return
        } else if (SystemClock.uptimeMillis() <= deadline) {
            // Nothing pending yet and the deadline has not passed.
            return
        }
        listening = false
        // The listener is removed in a later post, not inside onDraw, because the observer is
        // being iterated while it dispatches the draw.
        activity.window.decorView.post(this)
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
