package loading

/**
 * Told once the work it waits for is done.
 */
fun interface Completion {
    fun complete()
}
