package app.callbacks

/**
 * Binds a dispatcher to its activity; posted on the activity's main-thread queue.
 */
class DispatchTask(val activity: HostActivity, val dispatcher: Dispatcher) : Runnable {
    override fun run() {
        dispatcher.host = activity
    }
}
