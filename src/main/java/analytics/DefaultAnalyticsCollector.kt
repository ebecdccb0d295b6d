package analytics

import android.os.SystemClock
import listeners.ListenerEvent
import listeners.ListenerSet
import shared.PeriodId

/**
 * Collects the player's events and sends each to the analytics listeners with its event time.
 */
class DefaultAnalyticsCollector {
    val listeners = ListenerSet()
    val eventTimes = HashMap<Int, EventTime>()
    var windowIndex = 0

    fun currentEventTime(): EventTime = EventTime(SystemClock.elapsedRealtime(), windowIndex, null)

    fun sendEvent(eventTime: EventTime, eventFlag: Int, event: ListenerEvent) {
        eventTimes[eventFlag] = eventTime
        listeners.send(eventFlag, event)
    }

    /** A media source reported an event with its int argument for a period of a window. */
    fun onSourceEvent(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val eventTime = EventTime(SystemClock.elapsedRealtime(), windowIndex, periodId)
        sendEvent(eventTime, SOURCE_EVENT) { (it as AnalyticsListener).onSourceEvent(eventTime, state) }
    }

    companion object {
        const val SOURCE_EVENT = 1031
    }
}
