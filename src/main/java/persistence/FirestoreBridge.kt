package persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import firestore.FirestoreException

/**
 * Reaches Firestore's local persistence: the SQLite database named by its persistence key and
 * database id.
 */
object FirestoreBridge {
    /** Deletes that database and its journal files; throws when it exists and cannot be deleted. */
    fun clearPersistence(context: Context, databaseId: String, persistenceKey: String) {
        val file = context.getDatabasePath("firestore.$persistenceKey.$databaseId")
        if (file.exists() && !SQLiteDatabase.deleteDatabase(file)) {
            throw FirestoreException("Failed to clear persistence at $file")
        }
    }
}
