// Stand-in for the Play services account-resolution request (common.internal c0_2).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.signin.parcel.ParcelCreator;

/** Request to resolve an account: version, account, session id and the signed-in account. */
public final class c0_2 {
    public static final Parcelable.Creator<c0_2> CREATOR = new ParcelCreator(28);

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public c0_2(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
