package appcheck

import tokens.AppCheckToken

/**
 * The app's App Check: where its token is stored, and the token held in memory.
 */
class DefaultAppCheck(val storage: TokenStorage) {
    var cachedToken: AppCheckToken? = null
}
