package authapi

/**
 * Proof of a second factor, given to finish a multi-factor sign-in.
 */
abstract class FactorAssertion(val factorId: String)
