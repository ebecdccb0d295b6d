package u2f;

/** Checked exception reporting an unsupported U2F protocol version, formatted into its message. */
public final class UnsupportedProtocolException extends Exception {
    public UnsupportedProtocolException(final String version) {
        super(String.format("Protocol version %s not supported", version));
    }
}
