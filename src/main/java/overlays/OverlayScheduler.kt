package overlays

/**
 * Runs a named step of the local store.
 */
interface OverlayScheduler {
    fun runNamed(name: String, step: Runnable)
}
