package remote

/**
 * A timed step of a [stream]; kind 1 is the idle timer firing, which closes a stream still open.
 */
class StreamTask(val stream: AbstractStream, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                stream.idleTimer = null
                if (stream.state == StreamState.Open) stream.state = StreamState.Initial
            }
        }
    }
}
