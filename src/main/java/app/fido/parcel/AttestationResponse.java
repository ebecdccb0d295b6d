/*
 * Holds a registration answer as three byte arrays and a string array, and its CREATOR rebuilds
 * one from a parcel.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** Authenticator response to a registration: three byte strings and a string array. */
public final class AttestationResponse {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AttestationResponse> CREATOR = new TypedParcelCreator(13);

    public final byte[] id;
    public final byte[] privKey;
    public final byte[] pubKey;
    public final String[] certs;

    public AttestationResponse(final byte[] id, final byte[] privKey, final byte[] pubKey, final String[] certs) {
        // Nothing is checked or copied: the arrays are shared with the caller and null stays null.
        this.id = id;
        this.privKey = privKey;
        this.pubKey = pubKey;
        this.certs = certs;
    }
}
