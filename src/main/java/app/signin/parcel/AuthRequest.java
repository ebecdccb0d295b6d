/*
 * Holds a sign-in request: a text, a redirect flag and a size, plus nested consent, scope, token
 * state and result token request objects. The constructor stores each argument in the final field
 * of the same name.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A sign-in request: consent, scope request, a text, redirect flag, a size and token requests. */
public final class AuthRequest {
    /**
     * Android's Parcelable convention looks for a public static field named CREATOR.
     */
    public static final Parcelable.Creator<AuthRequest> CREATOR = new ParcelCreator(0);

    public final ConsentState consentState;
    public final ScopeRequest scopeRequest;
    public final String text;
    public final boolean shouldRedirect;
    public final int size;
    public final TokenState tokenState;
    public final ResultTokenRequest resultTokenRequest;

    public AuthRequest(ConsentState consentState, ScopeRequest scopeRequest, String text, boolean shouldRedirect, int size, TokenState tokenState, ResultTokenRequest resultTokenRequest) {
        this.consentState = consentState;
        this.scopeRequest = scopeRequest;
        this.text = text;
        this.shouldRedirect = shouldRedirect;
        this.size = size;
        this.tokenState = tokenState;
        this.resultTokenRequest = resultTokenRequest;
    }
}
