package streams

import remote.AbstractStream

/**
 * Observes the underlying call of [stream] and hands its open and message events to the stream.
 */
class StreamObserver(val stream: AbstractStream)
