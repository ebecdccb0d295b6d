package app.fido.parcel;

/** Checked exception reporting an unsupported FIDO2 error code, formatted into its message. */
public final class UnsupportedErrorCodeException extends Exception {
    public UnsupportedErrorCodeException(final int code) {
        super(String.format("Error code %d not supported", code));
    }
}
