package app.callbacks

import java.util.concurrent.Executor

/**
 * Whether the activity has reported itself fully drawn. [report] has [executor] call [reportDrawn].
 */
class FrameStateHolder(val executor: Executor, val reportDrawn: () -> Any) {
    val lock = Any()
    var drawReported = false

    /** Reports the activity fully drawn through the executor, unless it already was. */
    fun report() = executor.execute { if (!synchronized(lock) { drawReported }) reportDrawn() }

    fun markDrawn() = synchronized(lock) { drawReported = true }
}
