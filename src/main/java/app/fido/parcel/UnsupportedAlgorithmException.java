package app.fido.parcel;

/** Checked exception reporting an unsupported COSE algorithm, formatted into its message. */
public final class UnsupportedAlgorithmException extends Exception {
    public UnsupportedAlgorithmException(final int algorithm) {
        super(String.format("Algorithm with COSE value %d not supported", algorithm));
    }
}
