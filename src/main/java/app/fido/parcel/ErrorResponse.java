package app.fido.parcel;

import android.os.Parcelable;

/** Error answer of an authenticator: an id, a type and an algorithm code. */
public final class ErrorResponse {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new TypedParcelCreator(14);

    public final int id;
    public final String type;
    public final int alg;

    public ErrorResponse(final int id, final String type, final int alg) {
        this.id = id;
        this.type = type;
        this.alg = alg;
    }
}
