package app.fido.parcel;

import android.os.Parcelable;

/** WebAuthn public key credential type, held as its published string. */
public enum CredentialType {
    PUBLIC_KEY("public-key");

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredentialType> CREATOR = new TypedParcelCreator(0);

    public final String value;

    CredentialType(final String value) {
        this.value = value;
    }
}
