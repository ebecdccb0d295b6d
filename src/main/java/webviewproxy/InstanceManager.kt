package webviewproxy

/**
 * Keeps the host instances that the other side created, by their identifier.
 */
class InstanceManager {
    val instances = HashMap<Long, Any>()

    fun addHostInstance(instance: Any, identifier: Long) {
        instances[identifier] = instance
    }
}
