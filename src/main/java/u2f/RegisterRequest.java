package u2f;

import android.os.Parcelable;

import app.fido.parcel.TypedParcelCreator;

/** One U2F registration request: a protocol version, two strings and a byte string. */
public final class RegisterRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new TypedParcelCreator(28);

    public final int version;
    public final String credId;
    public final String pubKey;
    public final byte[] rpid;

    public RegisterRequest(final int version, final String credId, final String pubKey, final byte[] rpid) {
        this.version = version;
        this.credId = credId;
        this.pubKey = pubKey;
        this.rpid = rpid;
    }
}
