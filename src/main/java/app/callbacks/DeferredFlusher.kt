package app.callbacks

/**
 * Work held back until the flusher is flushed, then run in the order it was added.
 */
class DeferredFlusher {
    val pending = ArrayList<Runnable>()

    companion object {
        /** Runs the flusher's pending work and clears it; work added meanwhile waits for the next flush. */
        @JvmStatic
        fun flush(flusher: DeferredFlusher) {
            val work = ArrayList(flusher.pending)
            flusher.pending.clear()
            work.forEach(Runnable::run)
        }
    }
}
