package channel

import com.google.android.gms.common.internal.r_2

/**
 * Handles a message from the platform channel and answers through the reply.
 */
interface MessageHandler {
    fun onMessage(obj: Any?, reply: r_2)
}
