package local

/**
 * One user's rows of a per-user document table (overlays or index entries): path to contents, null for a
 * deleted document.
 */
class UserDocuments(val persistence: SqlPersistence, val table: String, val uid: String) {
    fun save(docs: Map<String, String?>) {
        for ((path, contents) in docs) {
            persistence.execute("INSERT OR REPLACE INTO $table (uid, path, contents) VALUES (?, ?, ?)", arrayOf(uid, path, contents))
        }
    }
}
