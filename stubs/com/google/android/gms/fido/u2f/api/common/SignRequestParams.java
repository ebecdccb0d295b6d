// Stand-in for the Play services U2F sign request parameters (fido.u2f.api.common.SignRequestParams).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.ArrayList;

import parcel.creators.AuthOptions;
import parcel.creators.SignInRecord;
import parcel.creators.TypedParcelCreator;

/** Parameters of a U2F sign request: boxed numbers, an app id URI, key handle bytes, records, options, a channel. */
public final class SignRequestParams {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(1);

    public final Integer version;
    public final Double timeout;
    public final Uri appId;
    public final byte[] keyHandle;
    public final ArrayList<SignInRecord> signInOptions;
    public final AuthOptions options;
    public final String channel;

    public SignRequestParams(final Integer version, final Double timeout, final Uri appId, final byte[] keyHandle,
            final ArrayList<SignInRecord> signInOptions, final AuthOptions options, final String channel) {
        this.version = version;
        this.timeout = timeout;
        this.appId = appId;
        this.keyHandle = keyHandle;
        this.signInOptions = signInOptions;
        this.options = options;
        this.channel = channel;
    }
}
