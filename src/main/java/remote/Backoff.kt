package remote

/**
 * The delay before a stream's next reconnect; reset once a stream opens.
 */
class Backoff {
    var currentDelayMs = 0L

    fun reset() {
        currentDelayMs = 0L
    }
}
