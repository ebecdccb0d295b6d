package requests

/**
 * A result waiting to be told to [callback]; [owner] keeps it until it is, and done marks it told.
 */
class PendingCallback(val owner: ResultSink, val callback: ValueCallback?, val result: Any?) {
    var done = false
}
