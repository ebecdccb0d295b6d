package remote

import client.OnlineState
import functions.Consumer
import logging.Logger
import scheduling.DelayedTask

/**
 * Tracks whether the backend is reachable and tells [listener] each change; onlineStateTimer waits for the
 * backend's first answer.
 */
class OnlineStateTracker(val listener: Consumer<OnlineState>) {
    var state = OnlineState.UNKNOWN
    var onlineStateTimer: DelayedTask? = null

    fun logIssue(message: String) = Logger.log(2, "OnlineStateTracker", "Could not reach the backend: %s", message)

    fun updateState(newState: OnlineState) {
        if (newState != state) {
            state = newState
            listener.accept(newState)
        }
    }
}
