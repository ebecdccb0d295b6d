package app.callbacks

/**
 * The activity's callback dispatcher; [host] is the activity it has been bound to.
 */
class Dispatcher {
    var host: HostActivity? = null
}
