package local

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import functions.Consumer

/**
 * A query with its arguments, run each time [forEach] hands its rows on.
 */
class SqlQuery(val db: SQLiteDatabase, val sql: String, val args: Array<out String>) {
    fun forEach(consumer: Consumer<Cursor>) {
        db.rawQuery(sql, args).use { while (it.moveToNext()) consumer.accept(it) }
    }
}
