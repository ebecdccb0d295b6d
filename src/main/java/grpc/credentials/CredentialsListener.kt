/*
 * Merges the first source's headers, then the second's, into a new Headers object, and passes the
 * result, or any failure, to the original applier.
 */
package grpc.credentials

class CredentialsListener(
    val delegate: MetadataApplier,
    val context: Headers
) : MetadataApplier() {

    override fun fail(status: CallStatus) {
        delegate.fail(status)
    }

    override fun apply(headers: Headers) {
        val merged = Headers().apply {
            merge(context)
            merge(headers)
        }

        delegate.apply(merged)
    }
}
