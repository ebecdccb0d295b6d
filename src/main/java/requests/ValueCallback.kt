package requests

/**
 * Told a result.
 */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
