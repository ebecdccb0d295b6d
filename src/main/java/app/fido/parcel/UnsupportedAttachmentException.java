package app.fido.parcel;

/** Checked exception reporting an unsupported authenticator attachment, formatted into its message. */
public final class UnsupportedAttachmentException extends Exception {
    public UnsupportedAttachmentException(final String attachment) {
        super(String.format("Attachment %s not supported", attachment));
    }
}
