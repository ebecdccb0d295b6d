package results

/**
 * What goes back on a channel: a one-item list for a value, a three-item list for an error.
 */
object ResultWrappers {
    @JvmStatic
    fun wrapResult(value: Any?): List<Any?> = listOf(value)

    @JvmStatic
    fun wrapError(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause)

    @JvmStatic
    fun createFailure(error: Throwable): Result<Any?> = Result.failure(error)
}
