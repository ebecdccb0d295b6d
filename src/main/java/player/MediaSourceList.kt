package player

import analytics.DefaultAnalyticsCollector

/**
 * The player's media sources, with the analytics collector that their events go to.
 */
class MediaSourceList(val analyticsCollector: DefaultAnalyticsCollector)
