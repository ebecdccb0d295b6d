/*
 * Joins two credential sources so that one call carries the metadata of both. The first source
 * applies its metadata, and CredentialsCall then runs the second source before the merged headers
 * reach the caller's applier.
 */
package grpc.credentials

import java.util.concurrent.Executor

import calls.CallInfo

import checks.Checks

class CompositeCredentials(
    firstCredentials: RequestCredentials,
    val secondCredentials: RequestCredentials
) : RequestCredentials() {

    val firstCredentials: RequestCredentials

    init {
        Checks.checkNotNull(firstCredentials, "creds1")
        this.firstCredentials = firstCredentials
    }

    override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier) {
        // CallContext.current() is captured now, on the calling thread, so that the second source
        // can later run inside it.
        firstCredentials.applyMetadata(
            callInfo,
            executor,
            CredentialsCall(
                this,
                callInfo,
                executor,
                applier,
                CallContext.current()
            )
        )
    }
}
