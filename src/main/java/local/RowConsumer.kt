package local

import android.database.Cursor
import functions.Consumer

/**
 * Takes query rows into [target] by kind: 3 raises target[0] when a row names the BUILD_OVERLAYS
 * migration, 4 adds each row's first column to the target set.
 */
class RowConsumer(val target: Any, val kind: Int) : Consumer<Cursor> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Cursor) {
        when (kind) {
            3 -> if (value.getString(0) == "BUILD_OVERLAYS") (target as Array<Boolean>)[0] = true
            4 -> (target as MutableSet<String?>).add(value.getString(0))
        }
    }
}
