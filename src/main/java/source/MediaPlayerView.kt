package source

import extractor.SeekMap

/**
 * A progressive media source being prepared: the seek map and duration its extractor found, and
 * whether the stream is unbounded.
 */
class MediaPlayerView(val listener: Listener, val headerData: ByteArray?, val lengthKnown: Boolean) {
    var seekMap: SeekMap? = null
    var durationUs = -9223372036854775807L
    var unbounded = false
    var dataType = 1
    var prepared = false

    /** Finishes preparing once a seek map is known. */
    fun maybeFinishPrepare() {
        if (prepared || seekMap == null) return
        prepared = true
        listener.onPrepared(this)
    }

    /** Told when the source is prepared and when its information changes after that. */
    interface Listener {
        fun onPrepared(source: MediaPlayerView)
        fun onSourceInfoRefreshed(durationUs: Long, seekable: Boolean, unbounded: Boolean)
    }
}
