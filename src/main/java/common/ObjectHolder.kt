package common

/**
 * Something that holds one value for whoever it is handed to.
 */
interface ObjectHolder {
    val value: Any?
}
