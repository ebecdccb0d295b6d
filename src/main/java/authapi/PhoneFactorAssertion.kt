package authapi

/**
 * A second factor proved by a phone credential.
 */
class PhoneFactorAssertion(val credential: CredentialInfo) : FactorAssertion("phone")
