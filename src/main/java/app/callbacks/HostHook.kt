package app.callbacks

/**
 * Attaches [dispatcher] to the window's back callbacks of [activity], which runs it once created.
 */
class HostHook(val activity: HostActivity, val dispatcher: BackPressDispatcher) : Runnable {
    override fun run() = dispatcher.attach(activity.onBackInvokedDispatcher)
}
