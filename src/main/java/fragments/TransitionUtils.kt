package fragments

import android.view.View

/**
 * View changes made around fragment transitions.
 */
object TransitionUtils {
    @JvmStatic
    fun setVisibility(visibility: Int, views: ArrayList<View>) {
        for (view in views) view.visibility = visibility
    }
}
