// Stand-in for Play services' com.google.android.gms.auth.api.signin.SignInAccount.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** A sign-in result: an email, the signed-in account and a user id. */
public final class SignInAccount {
    public static final Parcelable.Creator<SignInAccount> CREATOR = new ParcelCreator(20);

    public final String email;
    public final GoogleSignInAccount account;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount account, String userId) {
        this.email = email;
        this.account = account;
        this.userId = userId;
    }
}
