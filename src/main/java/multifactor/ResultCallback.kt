package multifactor

import com.google.android.gms.common.internal.r_2
import results.ResultWrappers

/**
 * Sends an outcome back on the channel: a value wrapped into the reply list, or the error.
 */
class ResultCallback(val replies: ArrayList<Any?>, val reply: r_2, val kind: Int) {
    fun deliver(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.i(ResultWrappers.wrapError(error))
        } else {
            replies.add(0, result.getOrNull())
            reply.i(replies)
        }
    }
}
