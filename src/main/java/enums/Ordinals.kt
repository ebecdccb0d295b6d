package enums

/**
 * The switch index of an enum constant: its ordinal.
 */
object Ordinals {
    fun of(value: Enum<*>): Int = value.ordinal
}
