/*
 * Pairs an auth code with its detail, both final strings set by the constructor; CREATOR is a
 * ParcelCreator built from 13.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** An auth code with its detail. */
public final class ScopeRequestDetail {
    public static final Parcelable.Creator<ScopeRequestDetail> CREATOR = new ParcelCreator(13);

    public final String authCode;
    public final String detail;

    public ScopeRequestDetail(String authCode, String detail) {
        this.authCode = authCode;
        this.detail = detail;
    }
}
