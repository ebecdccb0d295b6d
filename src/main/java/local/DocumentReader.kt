package local

/**
 * Reads remote documents from the persistence: path to contents, null for a document it lacks.
 */
class DocumentReader(val persistence: SqlPersistence) {
    fun readAll(keys: Collection<Any?>): Map<String, String?> {
        val docs = LinkedHashMap<String, String?>()
        for (key in keys) {
            val path = key as String
            docs[path] = null
            persistence.query("SELECT contents FROM remote_documents WHERE path = ?", path)
                .forEach { docs[path] = it.getString(0) }
        }
        return docs
    }
}
