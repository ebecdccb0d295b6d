package common

/**
 * Failures raised while building a map from its entries.
 */
object Errors {
    /** Fails on an entry whose value is missing. */
    fun fail(key: Any?) {
        throw NullPointerException("null value in entry: $key=null")
    }
}
