package fragments

import android.os.Bundle

/**
 * The state a host's fragments saved, handed back to the host when they are restored.
 */
class StateRegistry {
    var restoredState: Bundle? = null

    fun restore(state: Bundle?) {
        restoredState = state
    }
}
