/*
 * Holds a cached entry's six final values, each set once by the constructor; the byte array and
 * Bundle are stored as given, not copied, and CREATOR is a ParcelCreator built from 14.
 */
package cache;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** A cached entry: version, credential, tag, a long value, bytes and extras. */
public final class CacheEntryData {
    public static final Parcelable.Creator<CacheEntryData> CREATOR = new ParcelCreator(14);

    public final int versionCode;
    public final String userCredential;
    public final int tag;
    public final long longValue;
    public final byte[] bytes;
    public final Bundle bundle;

    /**
     * versionCode and tag are both ints, so swapping them still compiles.
     */
    public CacheEntryData(int versionCode, String userCredential, int tag, long longValue, byte[] bytes, Bundle bundle) {
        this.versionCode = versionCode;
        this.userCredential = userCredential;
        this.tag = tag;
        this.longValue = longValue;
        this.bytes = bytes;
        this.bundle = bundle;
    }
}
