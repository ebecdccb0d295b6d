package app.callbacks

import android.window.OnBackInvokedDispatcher

/**
 * Handles the activity's back presses with [fallback]; once attached, the window's back callbacks
 * (API 33 and above) come here too.
 */
class BackPressDispatcher(val fallback: Runnable) {
    fun onBackPressed() = fallback.run()

    fun attach(invoker: OnBackInvokedDispatcher) =
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) { onBackPressed() }
}
