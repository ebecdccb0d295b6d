package tracker

import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import app.callbacks.TaskRunnable
import java.net.URL

/**
 * One media playlist: its segment URIs as last loaded, reloaded no sooner than [minReloadMs] after
 * the previous load.
 */
class MediaPlaylistBundle(val uri: Uri, val handler: Handler, val minReloadMs: Long) {
    var loadPending = false
    var earliestNextLoadMs = 0L
    var segments: List<String> = emptyList()

    /** Loads now, or, when deferring is allowed and it is too soon, once at the earliest next load time. */
    fun load(allowDeferring: Boolean) {
        val waitMs = earliestNextLoadMs - SystemClock.elapsedRealtime()
        if (!allowDeferring || waitMs <= 0) {
            loadPlaylist(uri)
        } else if (!loadPending) {
            loadPending = true
            handler.postDelayed(TaskRunnable(12, this, uri), waitMs)
        }
    }

    /** Reads the playlist at [uri] (this bundle's when null): its lines that are neither blank nor tags. */
    fun loadPlaylist(uri: Uri?) {
        segments = URL((uri ?: this.uri).toString()).openStream().bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toList()
        }
        earliestNextLoadMs = SystemClock.elapsedRealtime() + minReloadMs
    }
}
