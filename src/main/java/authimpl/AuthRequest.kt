package authimpl

import auth.User
import authapi.FactorResolver

/**
 * A sign-in waiting for its second factor: the app, the multi-factor session and the user.
 * Once resolved it keeps the sign-in's result.
 */
class AuthRequest(val appName: String, val session: String?, val user: User?) : FactorResolver {
    var result: Any? = null
}
