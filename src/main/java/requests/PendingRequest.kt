package requests

/**
 * A request waiting for its handler: its id and data.
 */
class PendingRequest(val id: Int, val data: Any?)
