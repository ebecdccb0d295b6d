package chart

import common.ObjectHolder

/**
 * A chart whose [configRef] holds its [ChartConfig]; elapsedMs counts the time since the last refresh.
 */
class ChartView(val configRef: ObjectHolder) {
    var elapsedMs = 0L
}
