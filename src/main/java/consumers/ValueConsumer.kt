package consumers

/**
 * Takes a value that is handed to it.
 */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
