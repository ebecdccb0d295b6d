package player

import media.Timeline
import shared.PeriodId

/**
 * The playback state: the timeline, the playing period, its position and the position that was
 * asked for, in microseconds.
 */
class PlaybackInfo(val timeline: Timeline, val periodId: PeriodId, val positionUs: Long, val requestedPositionUs: Long)
