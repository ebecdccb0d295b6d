package plugin

import pending.QueuedTask

/**
 * A plugin's queued tasks, run in order while no call is active.
 */
class TaskDrainer {
    val queuedTasks = ArrayList<QueuedTask>()
    var activeCall: Any? = null
}
