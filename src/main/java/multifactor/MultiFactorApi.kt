package multifactor

/**
 * The host side of the multi-factor channel.
 */
interface MultiFactorApi
