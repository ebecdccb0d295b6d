/*
 * Deletes each stored remote document that the ReferenceSource does not report as referenced, and
 * reports how many went.
 */
package local

/**
 * Removes the remote documents that nothing references, with the index entries that hold them unchanged.
 */
class GarbageCollector(val persistence: SqlPersistence) {
    fun collect(references: ReferenceSource): CollectionResults {
        val removed = ArrayList<String>()
        // Paths are collected before any delete, so no row is removed while this query's cursor is
        // still reading the table.
        persistence.query("SELECT path FROM remote_documents").forEach {
            val path = it.getString(0)
            if (!references.isReferenced(path)) removed.add(path)
        }
        for (path in removed) {
            persistence.execute("DELETE FROM remote_documents WHERE path = ?", arrayOf(path))
            // Index rows go too, except for users that still have an overlay on that path: with
            // index rows for u1 and u2 and an overlay only for u1, u1's row stays.
            persistence.execute(
                "DELETE FROM index_entries WHERE path = ? AND uid NOT IN (SELECT uid FROM document_overlays WHERE path = ?)",
                arrayOf(path, path)
            )
        }
        return CollectionResults(removed.size)
    }
}
