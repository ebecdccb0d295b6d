/*
 * Gives Kotlin and Java callers checks that throw at once; @JvmStatic lets Java call them as
 * static methods.
 */
package checks

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Argument checks that fail at once.
 */
@OptIn(ExperimentalContracts::class)
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?, name: String): T = value ?: throw NullPointerException(name)

    @JvmStatic
    fun requireNonNull(value: Any?) {
        // The contract lets Kotlin callers use value as non-null after a normal return.
        contract { returns() implies (value != null) }
        if (value == null) throw NullPointerException("null reference")
    }

    @JvmStatic
    fun requireNonEmpty(value: String?) {
        contract { returns() implies (value != null) }
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
    }
}
