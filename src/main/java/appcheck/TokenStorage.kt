package appcheck

import android.content.Context
import inject.Provider
import util.PlayerLog

/**
 * The shared preferences that hold an App Check token, opened on first use.
 */
class TokenStorage(context: Context, persistenceKey: String) {
    private val shared by lazy {
        context.getSharedPreferences("com.google.firebase.appcheck.store.$persistenceKey", Context.MODE_PRIVATE)
    }
    val prefs = Provider<Any?> { shared }

    companion object {
        val logger = PlayerLog("TokenStorage")
    }
}
