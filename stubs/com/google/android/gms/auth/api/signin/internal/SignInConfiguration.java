// Stand-in for Play services' com.google.android.gms.auth.api.signin.internal.SignInConfiguration.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.signin.parcel.ParcelCreator;

/** A sign-in configuration: the consumer package and its sign-in options. */
public final class SignInConfiguration {
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new ParcelCreator(17);

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        this.consumerPackageName = consumerPackageName;
        this.options = options;
    }
}
