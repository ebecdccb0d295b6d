/*
 * Pairs creation options with a Uri and a byte array for a request made for a browser, and its
 * CREATOR rebuilds one from a parcel.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Parcelable;

/** Credential creation options sent on behalf of a browser origin. */
public final class BrowserCreationOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BrowserCreationOptions> CREATOR = new TypedParcelCreator(16);

    public final CreationOptions par;
    public final Uri rpid;
    public final byte[] uhtyp;

    public BrowserCreationOptions(final CreationOptions par, final Uri rpid, final byte[] uhtyp) {
        // No field is checked, so any may be null, and the byte array is shared with the caller.
        this.par = par;
        this.rpid = rpid;
        this.uhtyp = uhtyp;
    }
}
