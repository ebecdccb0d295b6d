/*
 * Links the two credential steps: once the first source delivers headers, it runs the second
 * source inside the saved call context. It hands that source a CredentialsListener, which merges
 * both sets of headers, while failures pass straight to the original applier.
 */
package grpc.credentials

import java.util.concurrent.Executor

import calls.CallInfo

import checks.Checks

class CredentialsCall(
    val credentials: CompositeCredentials,
    val method: CallInfo,
    val executor: Executor,
    val listener: MetadataApplier,
    callContext: CallContext
) : MetadataApplier() {

    val callContext: CallContext

    init {
        Checks.checkNotNull(callContext, "context")
        this.callContext = callContext
    }

    override fun fail(status: CallStatus) {
        listener.fail(status)
    }

    override fun apply(headers: Headers) {
        // attach returns the previous context, and detach in finally restores it even if
        // applyMetadata throws.
        val oldContext = callContext.attach()
        try {
            credentials.secondCredentials.applyMetadata(
                method,
                executor,
                CredentialsListener(listener, headers)
            )
        } finally {
            callContext.detach(oldContext)
        }
    }
}
