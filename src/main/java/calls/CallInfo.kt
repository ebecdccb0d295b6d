package calls

/**
 * What credentials learn about the call they apply to.
 */
class CallInfo(val methodName: String, val authority: String?)
