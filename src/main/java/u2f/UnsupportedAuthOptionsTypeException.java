package u2f;

/** Checked exception reporting an unsupported channel id type code, formatted into its message. */
public final class UnsupportedAuthOptionsTypeException extends Exception {
    public UnsupportedAuthOptionsTypeException(final int code) {
        super(String.format("Channel id type %d not supported", code));
    }
}
