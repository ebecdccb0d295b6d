package parsing

/**
 * The kinds of stored App Check token, by their stored names.
 */
enum class TokenTypes {
    DEFAULT_APP_CHECK_TOKEN,
    UNKNOWN_APP_CHECK_TOKEN;

    companion object {
        /** Throws IllegalArgumentException for a name that is no token type. */
        fun parse(name: String): TokenTypes = valueOf(name)
    }
}
