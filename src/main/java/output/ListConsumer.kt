package output

/**
 * Takes a list that is delivered to it.
 */
fun interface ListConsumer {
    fun accept(list: List<*>?)

    companion object {
        /** Hands [list] to [consumer], when there is one. */
        fun deliver(consumer: ListConsumer?, list: List<*>?) {
            consumer?.accept(list)
        }
    }
}
