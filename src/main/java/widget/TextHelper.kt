package widget

import android.graphics.Typeface
import android.widget.TextView

/**
 * Applies text settings to its view.
 */
class TextHelper(val view: TextView) {
    fun setTypeface(typeface: Typeface?) {
        view.typeface = typeface
    }
}
