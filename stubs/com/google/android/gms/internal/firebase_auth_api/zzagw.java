// Stand-in for a Firebase Auth internal parcelable (zzagw) nested in the auth creator's objects.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** A nested auth object; none of its fields is read here, so its object is stepped over. */
public final class zzagw {
    public static final Parcelable.Creator<zzagw> CREATOR = new SkippingCreator<>(zzagw::new, zzagw[]::new);
}
