package authapi

/**
 * Resolves a sign-in that stopped for a second factor.
 */
interface FactorResolver
