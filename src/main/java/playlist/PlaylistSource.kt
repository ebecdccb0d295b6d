package playlist

import tracker.PlaylistTracker

/**
 * A playlist media source and the tracker that keeps its playlists fresh.
 */
class PlaylistSource(val tracker: PlaylistTracker)
