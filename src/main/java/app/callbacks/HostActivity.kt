package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.function.Supplier

/**
 * The app's base activity: its main-thread queue, its lazily built frame state and back-press
 * dispatcher, its result registry, and the hooks it runs once created.
 */
abstract class HostActivity : Activity() {
    val queue = Handler(Looper.getMainLooper())
    val hooks = ArrayList<HostHook>()
    val resultRegistry = HostResultRegistry()
    abstract val drawExecutor: PostDrawExecutor
    val frameState: Supplier<Any> = lazy(LazyInitializer(this, 2)).let { Supplier { it.value } }
    val backPressDispatcher by lazy { LazyInitializer(this, 3)() as BackPressDispatcher }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the back-press dispatcher adds its hook on API 33 and above.
        backPressDispatcher
        hooks.forEach(HostHook::run)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        drawExecutor.attach(window.decorView)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        drawExecutor.attach(window.decorView)
    }

    override fun reportFullyDrawn() {
        super.reportFullyDrawn()
        (frameState.get() as FrameStateHolder).markDrawn()
    }

    @Deprecated("Back presses go through backPressDispatcher")
    override fun onBackPressed() = backPressDispatcher.onBackPressed()

    /** The platform's own back handling, which the back-press dispatcher falls back on. */
    @Suppress("DEPRECATION")
    fun defaultBackPressed() = super.onBackPressed()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
