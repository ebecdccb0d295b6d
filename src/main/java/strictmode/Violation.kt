package strictmode

/**
 * A fragment strict-mode policy violation.
 */
class Violation(message: String) : RuntimeException(message)
