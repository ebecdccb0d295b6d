package playlist

import holders.Reference

/**
 * Loads chunks for the playlist source that [holder] refers to.
 */
class PlaylistLoader(val holder: Reference)
