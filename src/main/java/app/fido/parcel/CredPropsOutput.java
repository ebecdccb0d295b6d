package app.fido.parcel;

import android.os.Parcelable;

/** Output of the WebAuthn credProps extension: whether the credential is discoverable. */
public final class CredPropsOutput {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredPropsOutput> CREATOR = new TypedParcelCreator(9);

    public final boolean val;

    public CredPropsOutput(final boolean val) {
        this.val = val;
    }
}
