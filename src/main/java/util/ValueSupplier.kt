package util

/**
 * Supplies its current value.
 */
fun interface ValueSupplier {
    fun value(): Any?
}
