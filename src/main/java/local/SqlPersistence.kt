package local

import android.database.sqlite.SQLiteDatabase
import auth.User
import logging.Logger
import overlays.OverlayScheduler
import support.CompositeHolder
import java.util.function.Supplier

/**
 * The local store on a SQLite database: remote documents, each user's pending mutations, overlays and
 * index entries, and data migrations still to run. Named steps and transactions run inside a database
 * transaction.
 */
class SqlPersistence(val db: SQLiteDatabase) : OverlayScheduler {
    val documentReader = DocumentReader(this)

    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS data_migrations (migration_name TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS mutation_queues (uid TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS mutations (uid TEXT, batch_id INTEGER, path TEXT, contents TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS remote_documents (path TEXT PRIMARY KEY, contents TEXT)")
        for (table in listOf("document_overlays", "index_entries")) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (uid TEXT, path TEXT, contents TEXT, PRIMARY KEY (uid, path))")
        }
    }

    fun query(sql: String, vararg args: String) = SqlQuery(db, sql, args)

    fun execute(sql: String, args: Array<out Any?>) = db.execSQL(sql, args)

    /** The pending mutation batches of [user]. */
    fun mutationQueue(user: User, indexManager: UserDocuments) = CompositeHolder(this, user, indexManager)

    /** The index entries of [user]: documents as that user sees them. */
    fun indexManager(user: User) = UserDocuments(this, "index_entries", user.uid.orEmpty())

    /** The overlays of [user]: documents with that user's pending mutations applied. */
    fun overlayCache(user: User) = UserDocuments(this, "document_overlays", user.uid.orEmpty())

    fun runTransaction(name: String, action: Supplier<*>): Any? {
        Logger.log(1, "SqlPersistence", "Starting transaction: %s", name)
        db.beginTransaction()
        try {
            val result = action.get()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    override fun runNamed(name: String, step: Runnable) {
        runTransaction(name) { step.run() }
    }
}
