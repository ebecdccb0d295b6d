package layout

/**
 * The window's layout as its display features (folds, hinges) describe it.
 */
class LayoutInfo(val displayFeatures: List<Any>)
