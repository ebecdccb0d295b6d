package requests

/**
 * Handles pending requests, once prepared.
 */
interface RequestHandler {
    fun prepare()

    fun handle(id: Int, data: Any?, kind: Int)
}
