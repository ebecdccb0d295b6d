package playlist

import android.net.Uri

/**
 * A loaded chunk of media, with the URI of the playlist it came from.
 */
class PlaylistChunk(val uri: Uri)
