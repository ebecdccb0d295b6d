package keyboard

/**
 * Told whether the framework handled a key event it was sent.
 */
interface KeyEventResponder {
    fun onKeyEventHandled(handled: Boolean)
}
