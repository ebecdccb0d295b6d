package app.callbacks

import android.app.Instrumentation
import android.content.Intent
import common.ObjectHolder
import result.ResultRegistry

/**
 * The activity's result registry: a result code and data go to their callback through
 * [CallbackDispatcher] key 0 as an [Instrumentation.ActivityResult].
 */
class HostResultRegistry : ResultRegistry() {
    override fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode !in requestCodeToKey) return false
        val result = Instrumentation.ActivityResult(resultCode, data)
        CallbackDispatcher(this, requestCode, object : ObjectHolder {
            override val value = result
        }, 0).run()
        return true
    }
}
