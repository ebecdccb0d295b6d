/*
 * Decides whether a view, possibly null, is one to pick.
 */
package views

import android.view.View

/**
 * Picks views.
 */
interface ViewMatcher {
    fun matches(view: View?): Boolean
}
