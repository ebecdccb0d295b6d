package session

import widget.EventDispatcher

/**
 * A hold on a DRM session of [manager] for one reader, acquired later unless released first.
 */
class SessionReference(val manager: DrmSessionManager, val eventDispatcher: EventDispatcher?) {
    var released = false
    var session: DrmSession? = null
}
