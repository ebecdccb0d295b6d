package tokens

/**
 * An App Check token as the app hands it on.
 */
interface AppCheckToken {
    val token: String
}
