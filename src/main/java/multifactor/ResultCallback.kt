package multifactor

import channel.Reply
import results.ResultWrappers

/**
 * Sends an outcome back on the channel: a value wrapped into the reply list, or the error.
 */
class ResultCallback(val replies: ArrayList<Any?>, val reply: Reply, val kind: Int) {
    fun deliver(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ResultWrappers.wrapError(error))
        } else {
            replies.add(0, result.getOrNull())
            reply.reply(replies)
        }
    }
}
