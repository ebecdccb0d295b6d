package windowinfo

import android.graphics.Rect

/**
 * A window's layout: the bounds of its display features (folds, hinges).
 */
class LayoutInfo(val displayFeatures: List<Rect>)
