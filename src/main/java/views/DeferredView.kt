package views

/**
 * A view whose update was put off until later.
 */
fun interface DeferredView {
    fun update()
}
