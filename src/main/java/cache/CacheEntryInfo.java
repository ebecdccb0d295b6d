/*
 * Holds six final values of a cache entry, among them a PendingIntent, a Bundle of params and a
 * directions byte array, each stored as given; CREATOR is a ParcelCreator built from 15.
 */
package cache;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** Cache entry info: version, minimum height, pending intent, timeout, params and directions. */
public final class CacheEntryInfo {
    public static final Parcelable.Creator<CacheEntryInfo> CREATOR = new ParcelCreator(15);

    public final int versionCode;
    public final int minHeight;
    public final PendingIntent pendingIntent;
    public final int loadTimeout;
    public final Bundle params;
    public final byte[] directions;

    /**
     * Three of these parameters are ints, so keep the arguments in field order, because a swap
     * still compiles.
     */
    public CacheEntryInfo(int versionCode, int minHeight, PendingIntent pendingIntent, int loadTimeout, Bundle params, byte[] directions) {
        this.versionCode = versionCode;
        this.minHeight = minHeight;
        this.pendingIntent = pendingIntent;
        this.loadTimeout = loadTimeout;
        this.params = params;
        this.directions = directions;
    }
}
