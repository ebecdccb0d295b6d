package app.requests

import android.content.Intent
import parcel.creators.TypedParcelCreator

/** An assertion request: revision, count and the challenge intent. */
class AssertionRequest(
    val revision: Int,
    val count: Int,
    val challengeData: Intent?,
) {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator(2)
    }
}
