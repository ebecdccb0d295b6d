package local

/**
 * Tells whether a document is still referenced (by a query target or a pending write) and must be kept.
 */
fun interface ReferenceSource {
    fun isReferenced(path: String): Boolean
}
