/*
 * Maps the two attachment kinds to their exact wire text, for example CROSS_PLATFORM to
 * "cross-platform" with its hyphen.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** WebAuthn authenticator attachment, held as its published string. */
public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Attachment> CREATOR = new TypedParcelCreator(5);

    public final String value;

    Attachment(final String value) {
        this.value = value;
    }
}
