package unnamed

/**
 * Checks made while running; [reject] always throws.
 */
object RuntimeChecks {
    @JvmStatic
    fun reject(value: Any) {
        throw IllegalStateException("Rejected: $value")
    }
}
