package support

import player.MediaSourceList

/**
 * Hands a media source's events on to the analytics collector of [mediaSources].
 */
class SourceEventForwarder(val mediaSources: MediaSourceList)
