/*
 * One caBLE entry: the long ts and three byte arrays, kept exactly as the constructor receives
 * them.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** One caBLE authentication entry: a long and three byte strings. */
public final class CableData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CableData> CREATOR = new TypedParcelCreator(19);

    public final long ts;
    public final byte[] cred;
    public final byte[] data;
    public final byte[] sig;

    public CableData(final long ts, final byte[] cred, final byte[] data, final byte[] sig) {
        this.ts = ts;
        // The arrays are shared, not copied, and null is stored as is.
        this.cred = cred;
        this.data = data;
        this.sig = sig;
    }
}
