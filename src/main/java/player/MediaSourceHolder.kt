package player

import media.Timeline

/**
 * One media source of the playlist, with its own part of the playlist timeline.
 */
class MediaSourceHolder {
    var timeline = Timeline()
}
