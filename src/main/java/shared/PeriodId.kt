package shared

/**
 * Names a media period: the uid of its period, and its ad group when it plays an ad.
 */
data class PeriodId(val uid: Any, val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}
