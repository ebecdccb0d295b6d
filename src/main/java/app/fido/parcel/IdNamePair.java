package app.fido.parcel;

import android.os.Parcelable;

/** An id and a name, as a WebAuthn entity gives them. */
public final class IdNamePair {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IdNamePair> CREATOR = new TypedParcelCreator(1);

    public final String uid;
    public final String name;

    public IdNamePair(final String uid, final String name) {
        this.uid = uid;
        this.name = name;
    }
}
