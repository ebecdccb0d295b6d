package grpc.credentials

/**
 * Receives what credentials produce for a call: the status it fails with, or the headers to apply.
 */
abstract class MetadataApplier {
    abstract fun fail(status: CallStatus)

    abstract fun apply(headers: Headers)
}
