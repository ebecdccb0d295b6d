package app.results

import parcel.creators.SkippingCreator

/** A result nested in an error response; none of its fields is read here, so its object is stepped over. */
class Bundle2 {
    companion object {
        @JvmField
        val CREATOR = SkippingCreator(::Bundle2) { arrayOfNulls<Bundle2>(it) }
    }
}
