/*
 * Checked exception reporting an unsupported user verification requirement, formatted into its
 * message.
 */
package app.fido.parcel;

public final class UserVerificationException extends Exception {
    public UserVerificationException(final String requirement) {
        super(String.format("User verification requirement %s not supported", requirement));
    }
}
