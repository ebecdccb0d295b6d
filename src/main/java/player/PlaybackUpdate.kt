package player

/**
 * A playback info from the playback thread, with how many pending operations it acknowledges and
 * the discontinuity it carries.
 */
class PlaybackUpdate(
    val playbackInfo: PlaybackInfo,
    val operationAcks: Int,
    val hasDiscontinuity: Boolean,
    val discontinuityReason: Int,
)
