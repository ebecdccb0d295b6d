package analytics

/**
 * Told of the player's analytics events; each method has an empty default.
 */
interface AnalyticsListener {
    fun onPlayerReleased(eventTime: EventTime) {}

    fun onSourceEvent(eventTime: EventTime, state: Int) {}

    fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String?) {}

    fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String?) {}

    fun onVideoCodecError(eventTime: EventTime, error: Exception?) {}
}
