/*
 * Pairs a status code with a list of AuthTokenInfo entries, both fixed at construction.
 */
package token;

import android.os.Parcelable;
import java.util.ArrayList;

import app.signin.parcel.ParcelCreator;

/** A status with its list of token infos. */
public final class ScopeList {
    public static final Parcelable.Creator<ScopeList> CREATOR = new ParcelCreator(23);

    public final int status;
    public final ArrayList<AuthTokenInfo> tokens;

    public ScopeList(int status, ArrayList<AuthTokenInfo> tokens) {
        this.status = status;
        // The caller's list is kept as is, so later changes to it show here.
        this.tokens = tokens;
    }
}
