package listeners

/**
 * A listener of a [ListenerSet], with the event flags it was told of since it last looked.
 */
class ListenerHolder(val listener: Any) {
    val flags = HashSet<Int>()
    var released = false
    var notified = false
}
