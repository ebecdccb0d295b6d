package app.models

import parcel.creators.TypedParcelCreator

/** Phone settings: language, region, two consent strings and a policy flag. */
class PhoneInfo(
    val language: String?,
    val region: String?,
    val optIn: String?,
    val consent: String?,
    val policy: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(27)
    }
}
