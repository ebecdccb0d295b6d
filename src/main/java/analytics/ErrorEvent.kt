package analytics

import listeners.ListenerEvent

/**
 * Tells an analytics listener of a codec error; kind 0 is the video codec.
 */
class ErrorEvent(val eventTime: EventTime, val error: Exception?, val kind: Int) : ListenerEvent {
    override fun invoke(listener: Any) {
        if (kind == 0) (listener as AnalyticsListener).onVideoCodecError(eventTime, error)
    }
}
