package session

import android.os.Looper
import media.Format
import widget.EventDispatcher

/**
 * Hands out DRM sessions while prepared, one open session per scheme, and tracks the references
 * that hold them.
 */
class DrmSessionManager {
    var prepareCount = 0
    var playbackLooper: Looper? = null
    val references = HashSet<SessionReference>()
    val sessions = ArrayList<DrmSession>()

    /** The session for the format's scheme, or null for clear content unless a placeholder is wanted. */
    fun acquireSession(looper: Looper, eventDispatcher: EventDispatcher?, format: Format?, placeholder: Boolean): DrmSession? {
        val scheme = format?.drmScheme
        if (scheme == null && !placeholder) return null
        val session = sessions.firstOrNull { it.scheme == scheme } ?: DrmSession(scheme, looper).also { sessions.add(it) }
        session.acquire(eventDispatcher)
        return session
    }
}
