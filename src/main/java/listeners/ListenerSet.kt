package listeners

import app.callbacks.CallbackDispatcher
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Listeners that each event is sent to, in the order they were added, until the set is released.
 */
class ListenerSet {
    val listeners = CopyOnWriteArraySet<ListenerHolder>()
    var released = false

    fun add(listener: Any) {
        if (!released) listeners.add(ListenerHolder(listener))
    }

    fun send(eventFlag: Int, event: ListenerEvent) {
        if (!released) CallbackDispatcher(listeners, eventFlag, event, 2).run()
    }

    fun release() {
        for (holder in listeners) holder.released = true
        listeners.clear()
        released = true
    }
}
