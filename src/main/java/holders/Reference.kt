package holders

/**
 * A reference to a value that is handed on.
 */
class Reference(val value: Any?)
