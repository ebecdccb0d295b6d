package authapi

/**
 * A phone credential: the verification id and the code the user received for it.
 */
class CredentialInfo(val verificationId: String?, val smsCode: String?) {
    companion object {
        @JvmStatic
        fun of(verificationId: String?, smsCode: String?): CredentialInfo = CredentialInfo(verificationId, smsCode)
    }
}
