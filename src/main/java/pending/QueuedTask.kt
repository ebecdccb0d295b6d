package pending

/**
 * A task waiting in a plugin's queue until no call is active.
 */
class QueuedTask(val runnable: Runnable)
