package operations

/**
 * A pending change to the fragments, handed in by the caller.
 */
interface FragmentOperation
