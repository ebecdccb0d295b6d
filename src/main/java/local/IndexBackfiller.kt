package local

/**
 * Fills each user's index with the remote documents it has no entry for yet.
 */
class IndexBackfiller(val persistence: SqlPersistence) {
    /** One pass; gives the number of index entries written. */
    fun backfill(): Int {
        val rows = ArrayList<Array<String?>>()
        persistence.query(
            "SELECT q.uid, r.path, r.contents FROM (SELECT DISTINCT uid FROM mutation_queues) q, remote_documents r " +
                "WHERE NOT EXISTS (SELECT 1 FROM index_entries i WHERE i.uid = q.uid AND i.path = r.path)"
        ).forEach { rows.add(arrayOf(it.getString(0), it.getString(1), it.getString(2))) }
        for (row in rows) {
            persistence.execute("INSERT INTO index_entries (uid, path, contents) VALUES (?, ?, ?)", row)
        }
        return rows.size
    }

    companion object {
        const val BACKFILL_DELAY_MS = 60000L
    }
}
