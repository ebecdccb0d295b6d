package grpc.credentials

/**
 * Outcome of a call that failed, with its code and description.
 */
class CallStatus(val code: Int, val description: String?)
