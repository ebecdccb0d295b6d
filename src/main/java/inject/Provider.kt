package inject

/**
 * Provides a value when asked.
 */
fun interface Provider<T> {
    fun get(): T
}
