package tracker

import android.net.Uri

/**
 * Tracks media playlists, one bundle per playlist URI.
 */
class PlaylistTracker {
    val bundles = HashMap<Uri, MediaPlaylistBundle>()
}
