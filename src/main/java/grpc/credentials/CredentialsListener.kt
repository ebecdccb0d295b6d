package grpc.credentials

class CredentialsListener(
    val delegate: kotlin.jvm.internal.i_2,
    val context: Headers
) : kotlin.jvm.internal.i_2() {

    override fun G(status: CallStatus) {
        delegate.G(status)
    }

    override fun s(headers: Headers) {
        // The earlier credentials' headers are merged first, then the headers just produced.
        val merged = Headers().apply {
            merge(context)
            merge(headers)
        }

        delegate.s(merged)
    }
}
