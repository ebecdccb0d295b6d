package grpc.credentials

/**
 * Header entries of a call, kept in the order they were added.
 */
class Headers {
    val entries = ArrayList<Pair<String, String>>()

    fun put(key: String, value: String) {
        entries.add(key to value)
    }

    fun merge(other: Headers) {
        entries.addAll(other.entries)
    }
}
