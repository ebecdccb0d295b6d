package result

import android.content.Intent

/**
 * Activity results by request code, each delivered once to the callback registered under its
 * code's key, or parked until one is.
 */
abstract class ResultRegistry {
    val requestCodeToKey = HashMap<Int, String>()
    val callbacks = HashMap<String, CallbackEntry>()
    val launchedKeys = HashSet<String>()
    val pendingResults = HashMap<String, Any?>()
    val parsedPendingResults = HashMap<String, Any?>()

    /** Delivers a result for [requestCode]; false when the code has no key. */
    abstract fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
