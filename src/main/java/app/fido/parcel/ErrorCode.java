package app.fido.parcel;

import android.os.Parcelable;

/** Error of a FIDO2 request, named after the WebAuthn DOMException and held as its code. */
public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ErrorCode> CREATOR = new TypedParcelCreator(22);

    public final int code;

    ErrorCode(final int code) {
        this.code = code;
    }
}
