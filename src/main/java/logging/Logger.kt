package logging

import android.util.Log

/**
 * Logs through android.util.Log: level 1 messages only while debug is on, higher levels always.
 */
object Logger {
    @JvmStatic
    var debug = false

    @JvmStatic
    fun isDebugEnabled(): Boolean = debug

    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        if (level > 1 || debug) {
            Log.println(if (level > 1) Log.WARN else Log.DEBUG, "Firestore", "[$tag]: " + String.format(format, *args))
        }
    }
}
