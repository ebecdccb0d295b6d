package media

/**
 * Media periods in play order, each with its offset in its window.
 */
open class Timeline(val periods: List<Period> = emptyList()) {
    /** One period: its uid and where it starts in its window. */
    class Period(var uid: Any? = null, var positionInWindowUs: Long = 0L)

    fun isEmpty(): Boolean = periods.isEmpty()

    /** Fills [period] with the period of [uid] and returns it. */
    fun getPeriodByUid(uid: Any, period: Period): Period {
        val found = periods.first { it.uid == uid }
        period.uid = found.uid
        period.positionInWindowUs = found.positionInWindowUs
        return period
    }
}
