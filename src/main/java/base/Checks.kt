package base

import checks.Check

/**
 * Precondition checks; the argument check is checks.Check's.
 */
object Checks {
    fun checkArgument(condition: Boolean) = Check.require(condition)
}
