package authapi

/**
 * A second factor proved by a one-time password from an authenticator app.
 */
class TotpFactorAssertion(val oneTimePassword: String) : FactorAssertion("totp")
