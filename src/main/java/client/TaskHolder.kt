package client

/**
 * A transaction on a datastore: its writes are held until [commit] puts them into the datastore.
 */
class TaskHolder(val datastore: MutableMap<String, Any?>) {
    val writes = LinkedHashMap<String, Any?>()

    fun commit() = datastore.putAll(writes)
}
