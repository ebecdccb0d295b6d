package fragments

import app.callbacks.HostActivity
import app.callbacks.PostDrawExecutor

/**
 * The activity that hosts the app's fragments; its draws run the tasks of its draw executor.
 */
open class FragmentHostActivity : HostActivity() {
    override val drawExecutor = PostDrawExecutor(this)
    val registry = StateRegistry()
}
