package multifactor

import authapi.FactorAssertion
import authapi.FactorResolver

/**
 * Serves the multi-factor channel; keeps the resolvers and assertions handed out, by id.
 */
class MultiFactorPlugin : MultiFactorApi {
    companion object {
        @JvmField
        val resolvers = HashMap<String, FactorResolver>()

        @JvmField
        val assertions = HashMap<String, FactorAssertion>()
    }
}
