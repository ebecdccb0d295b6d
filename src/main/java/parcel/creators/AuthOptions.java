package parcel.creators;

import android.os.Parcelable;

import app.fido.parcel.TypedParcelCreator;

/** Options of a U2F request: a checksum, the channel id type code and its type hint. */
public final class AuthOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthOptions> CREATOR = new TypedParcelCreator(25);

    public final String checksum;
    public final int type;
    public final String typeHint;

    public AuthOptions(final String checksum, final int type, final String typeHint) {
        this.checksum = checksum;
        this.type = type;
        this.typeHint = typeHint;
    }
}
