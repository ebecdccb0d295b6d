package app.fido.parcel;

/** Checked exception reporting an unsupported public key credential type, formatted into its message. */
public final class UnsupportedCredentialTypeException extends Exception {
    public UnsupportedCredentialTypeException(final String type) {
        super(String.format("Public key credential type %s not supported", type));
    }
}
