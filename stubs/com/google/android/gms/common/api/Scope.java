// Stand-in for Play services' com.google.android.gms.common.api.Scope.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** An access scope: version and scope URI. */
public final class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(24);

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
