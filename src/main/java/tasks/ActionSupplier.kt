package tasks

import local.IndexBackfiller
import java.util.function.Supplier

/**
 * A step run inside a transaction, chosen by kind; 27 runs a backfill pass of [target] and gives the
 * number of documents written.
 */
class ActionSupplier(val target: Any, val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = when (kind) {
        27 -> (target as IndexBackfiller).backfill()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
