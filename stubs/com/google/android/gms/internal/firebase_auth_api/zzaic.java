// Stand-in for a Firebase Auth internal parcelable (zzaic) nested in the auth creator's objects.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** A nested auth object; none of its fields is read here, so its object is stepped over. */
public final class zzaic {
    public static final Parcelable.Creator<zzaic> CREATOR = new SkippingCreator<>(zzaic::new, zzaic[]::new);
}
