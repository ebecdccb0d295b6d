package app.callbacks

/**
 * A step posted to the main thread for [activity], chosen by [kind]: 0 adds the hook that attaches
 * [dispatcher].
 */
class BottomNavHost(val kind: Int, val activity: HostActivity, val dispatcher: BackPressDispatcher) : Runnable {
    override fun run() {
        if (kind == 0) activity.hooks.add(HostHook(activity, dispatcher))
    }
}
