/*
 * Builds one activity-bound value on demand, chosen by kind: a saved-state view model factory, a
 * fully-drawn report, a frame state holder that reports fully drawn through kind 1, or a
 * back-press dispatcher.
 */
package app.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

class LazyInitializer(val activity: HostActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 ->
            activity.let {
                SavedStateViewModelFactory(it.application, it, it.intent?.extras)
            }
        1 ->
            activity.reportFullyDrawn().let { Unit }
        2 ->
            activity.let { FrameStateHolder(it.drawExecutor, LazyInitializer(it, 1)) }
        else ->
            activity.let { host ->
                BackPressDispatcher(DeferredHook(host, 1)).also {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and up the hook is registered on the main thread. From another
                        // thread it is posted there; on the main thread it is added directly.
                        if (Looper.myLooper() != Looper.getMainLooper()) Handler(Looper.getMainLooper()).post(
                            BottomNavHost(0, host, it)
                        ) else host.hooks.add(HostHook(host, it))
                    }
                }
            }
    }
}
