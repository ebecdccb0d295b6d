package grpc.credentials

/**
 * A call context that is current on one thread at a time: attach makes it current and returns
 * the one it replaced, detach puts that one back.
 */
class CallContext {
    fun attach(): CallContext? {
        val previous = CURRENT.get()
        CURRENT.set(this)
        return previous
    }

    fun detach(previous: CallContext?) {
        CURRENT.set(previous)
    }

    companion object {
        private val ROOT = CallContext()
        private val CURRENT = ThreadLocal<CallContext?>()

        @JvmStatic
        fun current(): CallContext = CURRENT.get() ?: ROOT
    }
}
