package session

import android.os.Looper
import java.util.UUID
import widget.EventDispatcher

/**
 * An open DRM session for one scheme (null for a placeholder), counted by its holders.
 */
class DrmSession(val scheme: UUID?, val looper: Looper) {
    var referenceCount = 0
    val eventDispatchers = ArrayList<EventDispatcher>()

    fun acquire(eventDispatcher: EventDispatcher?) {
        referenceCount++
        if (eventDispatcher != null) eventDispatchers.add(eventDispatcher)
    }
}
