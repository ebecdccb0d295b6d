package result

/**
 * Told of the result of a launch.
 */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
