// Stand-in for a Firebase Auth internal parcelable (zzaia) nested in the auth creator's objects.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** A nested auth object; none of its fields is read here, so its object is stepped over. */
public final class zzaia {
    public static final Parcelable.Creator<zzaia> CREATOR = new SkippingCreator<>(zzaia::new, zzaia[]::new);
}
