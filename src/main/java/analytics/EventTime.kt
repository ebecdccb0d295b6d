package analytics

import shared.PeriodId

/**
 * When an analytics event happened, and in which window and period.
 */
class EventTime(val realtimeMs: Long, val windowIndex: Int, val periodId: PeriodId?)
