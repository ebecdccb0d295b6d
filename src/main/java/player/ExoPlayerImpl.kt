package player

import analytics.DefaultAnalyticsCollector
import listeners.ListenerSet
import media.Metadata
import media.Timeline

/**
 * The app side of the player: the playback info it shows, its masking and pending updates from the
 * playback thread, its media source holders, and the listeners it tells of changes.
 */
class ExoPlayerImpl(val analytics: DefaultAnalyticsCollector, var playbackInfo: PlaybackInfo) {
    val listeners = ListenerSet()
    val mediaSourceHolders = ArrayList<MediaSourceHolder>()
    val period = Timeline.Period()
    var pendingOperationAcks = 0
    var pendingDiscontinuity = false
    var pendingDiscontinuityReason = 0
    var maskingIndex = -1
    var maskingPositionMs = 0L
    var metadata: Metadata? = null

    /** Takes [info] as the current state and tells the listeners of a new timeline and of a discontinuity. */
    @Suppress("UNUSED_PARAMETER")
    fun updatePlaybackInfo(
        info: PlaybackInfo,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        mediaItemTransitionReason: Int,
        seekProcessed: Boolean,
    ) {
        val previous = playbackInfo
        playbackInfo = info
        if (previous.timeline !== info.timeline) {
            listeners.send(0) { (it as PlayerListener).onTimelineChanged(info.timeline, timelineChangeReason) }
        }
        if (positionDiscontinuity) {
            listeners.send(11) { (it as PlayerListener).onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs) }
        }
    }
}
