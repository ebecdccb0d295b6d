/*
 * Carries token info as six public final fields set once by the constructor; ScopeList keeps these
 * in its token list.
 */
package token;

import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** Token info: version, a long value, name, two codes and a label. */
public final class AuthTokenInfo {
    /**
     * The Parcelable.Creator that turns parcels back into AuthTokenInfo instances.
     */
    public static final Parcelable.Creator<AuthTokenInfo> CREATOR = new ParcelCreator(21);

    public final int version;
    public final long longValue;
    public final String name;
    public final int firstCode;
    public final int secondCode;
    public final String label;

    /**
     * Arguments go into the fields in the same order, unchecked, so null strings stay null.
     */
    public AuthTokenInfo(int version, long longValue, String name, int firstCode, int secondCode, String label) {
        this.version = version;
        this.longValue = longValue;
        this.name = name;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.label = label;
    }
}
