package analytics

import listeners.ListenerEvent

/**
 * An analytics event at [eventTime] for an [AnalyticsListener]; kind 1 tells it the player was released.
 */
class EventCallback(val eventTime: EventTime, val kind: Int) : ListenerEvent {
    override fun invoke(listener: Any) {
        when (kind) {
            1 -> (listener as AnalyticsListener).onPlayerReleased(eventTime)
        }
    }
}
