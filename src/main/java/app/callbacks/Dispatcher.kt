package app.callbacks

/**
 * Dispatches callbacks to the activity it has been bound to.
 */
class Dispatcher {
    var host: HostActivity? = null
}
