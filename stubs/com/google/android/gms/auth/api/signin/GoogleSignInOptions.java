// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

import app.signin.parcel.ParcelCreator;
import options.OptionScope;

/** Sign-in options: scopes, account, request flags, client ids and extension options by code. */
public final class GoogleSignInOptions {
    /**
     * Unlike Play services' GoogleSignInOptions, which is a SafeParcelable, this stub does not
     * implement Parcelable and cannot be written.
     */
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new ParcelCreator(19);

    public final int versionCode;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap<Integer, OptionScope> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            HashMap<Integer, OptionScope> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** Keys the options by their code; a missing list gives none. */
    public static HashMap<Integer, OptionScope> mapByCode(ArrayList<OptionScope> list) {
        HashMap<Integer, OptionScope> map = new HashMap<>();
        if (list != null) {
            for (OptionScope option : list) {
                map.put(option.code, option);
            }
        }
        return map;
    }
}
