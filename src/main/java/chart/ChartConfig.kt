package chart

/**
 * A chart's settings; refreshRequested asks for the chart to be redrawn with fresh data.
 */
class ChartConfig {
    var refreshRequested = false
}
