package profile

import android.os.Handler
import android.os.Looper

/**
 * Makes handlers whose messages are not held back by sync barriers.
 */
object AsyncHandlers {
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
