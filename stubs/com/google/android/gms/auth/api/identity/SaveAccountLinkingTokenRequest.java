// Stand-in for Play services' com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.ParcelCreator;

/** A request to save an account-linking token: consent intent, service and token type, scopes, session and theme. */
public final class SaveAccountLinkingTokenRequest {
    public static final Parcelable.Creator<SaveAccountLinkingTokenRequest> CREATOR = new ParcelCreator(8);

    public final PendingIntent consentPendingIntent;
    public final String serviceId;
    public final String tokenType;
    public final ArrayList<String> scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(PendingIntent consentPendingIntent, String serviceId, String tokenType,
            ArrayList<String> scopes, String sessionId, int theme) {
        this.consentPendingIntent = consentPendingIntent;
        this.serviceId = serviceId;
        this.tokenType = tokenType;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }
}
