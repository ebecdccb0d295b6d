package analytics

import listeners.ListenerEvent

/**
 * Tells an analytics listener that a decoder was released: kind 0 for audio, 1 for video.
 */
class StringEvent(val eventTime: EventTime, val decoderName: String?, val kind: Int) : ListenerEvent {
    override fun invoke(listener: Any) {
        val analytics = listener as AnalyticsListener
        if (kind == 0) analytics.onAudioDecoderReleased(eventTime, decoderName)
        else analytics.onVideoDecoderReleased(eventTime, decoderName)
    }
}
