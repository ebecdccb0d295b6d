package result

/**
 * The callback registered under a result key.
 */
class CallbackEntry(val callback: ResultCallback)
