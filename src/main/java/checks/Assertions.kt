package checks

/**
 * Internal assertions that hold whatever the input; a failed one is a bug.
 */
object Assertions {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("Assertion failed: $message")
    }
}
