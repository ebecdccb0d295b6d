package tasks

import local.GarbageCollector
import local.ReferenceSource
import java.util.function.Supplier

/**
 * A step with two bound arguments, run inside a transaction and chosen by kind; 17 collects garbage with
 * collector [first] over references [second].
 */
class BoundAction(val kind: Int, val first: Any, val second: Any) : Supplier<Any?> {
    override fun get(): Any? = when (kind) {
        17 -> (first as GarbageCollector).collect(second as ReferenceSource)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
