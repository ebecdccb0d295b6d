package player

import media.Timeline

/**
 * The timeline of a playlist: its children's periods one after another.
 */
class PlaylistTimeline(val timelines: Array<Timeline>) : Timeline(timelines.flatMap { it.periods })
