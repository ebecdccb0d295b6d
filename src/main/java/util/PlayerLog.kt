package util

import android.util.Log

/**
 * A log tag; error() logs an error with its cause through android.util.Log.
 */
class PlayerLog(val tag: String) {
    companion object {
        fun error(tag: String, message: String, throwable: Throwable?) {
            Log.e(tag, message, throwable)
        }
    }
}
