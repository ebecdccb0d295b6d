package base

/**
 * Precondition checks.
 */
object Checks {
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
