package components

import inject.Provider

/**
 * A set filled from providers: until [values] is set up, the providers themselves are kept.
 */
class ValueSet {
    val providers = HashSet<Provider<*>>()
    var values: MutableSet<Any?>? = null
}
