package app.callbacks

/**
 * A call on [activity] chosen by [kind]: 1 runs the platform's own back handling.
 */
class DeferredHook(val activity: HostActivity, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) activity.defaultBackPressed()
    }
}
