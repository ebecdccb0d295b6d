package grpc.credentials

import calls.CallInfo
import java.util.concurrent.Executor

/**
 * Credentials that put their metadata into a call's headers through the applier.
 */
abstract class RequestCredentials {
    abstract fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier)
}
