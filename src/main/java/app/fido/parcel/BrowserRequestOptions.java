/*
 * Pairs request options with a Uri and a byte array for a request made for a browser, and its
 * CREATOR rebuilds one from a parcel.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Parcelable;

/** Credential request options sent on behalf of a browser origin. */
public final class BrowserRequestOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BrowserRequestOptions> CREATOR = new TypedParcelCreator(17);

    public final RequestOptions usr;
    public final Uri rpid;
    public final byte[] uhinf;

    public BrowserRequestOptions(final RequestOptions usr, final Uri rpid, final byte[] uhinf) {
        // No field is checked, so any may be null, and the byte array is shared with the caller.
        this.usr = usr;
        this.rpid = rpid;
        this.uhinf = uhinf;
    }
}
