package u2f;

import android.os.Parcelable;

import app.fido.parcel.TypedParcelCreator;

/** How a U2F client data gives the TLS channel id: absent, as the string "unused", or as a key object. */
public enum AuthOptionsType {
    ABSENT(0),
    STRING(1),
    OBJECT(2);

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthOptionsType> CREATOR = new TypedParcelCreator(24);

    public final int code;

    AuthOptionsType(final int code) {
        this.code = code;
    }
}
