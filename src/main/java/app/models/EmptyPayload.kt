package app.models

import parcel.creators.TypedParcelCreator

/** An object with no fields read; the auth creator steps over whatever it holds. */
class EmptyPayload {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(25)
    }
}
