package multifactor

/**
 * A phone credential as the channel sends it.
 */
class PhoneCredentialInput(val verificationId: String?, val smsCode: String?)
