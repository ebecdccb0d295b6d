/*
 * Each callback defaults to doing nothing, so listeners override only the changes they need.
 */
package player

import media.Metadata
import media.Timeline

/**
 * Told of the player's changes.
 */
interface PlayerListener {
    fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    fun onPositionDiscontinuity(reason: Int, positionUs: Long) {}

    fun onMetadata(metadata: Metadata?) {}
}
