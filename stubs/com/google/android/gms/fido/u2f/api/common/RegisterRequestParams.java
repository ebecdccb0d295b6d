// Stand-in for the Play services U2F registration request parameters (fido.u2f.api.common.RegisterRequestParams).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

import app.fido.parcel.TypedParcelCreator;
import parcel.creators.AuthOptions;
import parcel.creators.SignInRecord;
import u2f.RegisterRequest;

/** Parameters of a U2F registration: boxed number fields, a URI, the requests, known keys, options and a string. */
public final class RegisterRequestParams {
    /** Built by the FIDO creator's default kind. */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterRequestParams> CREATOR = new TypedParcelCreator(-1);

    public final Integer timeout;
    public final Double origin;
    public final Uri checksum;
    public final ArrayList<RegisterRequest> list1;
    public final ArrayList<SignInRecord> list2;
    public final AuthOptions options;
    public final String dns;

    public RegisterRequestParams(final Integer timeout, final Double origin, final Uri checksum,
            final ArrayList<RegisterRequest> list1, final ArrayList<SignInRecord> list2, final AuthOptions options,
            final String dns) {
        this.timeout = timeout;
        this.origin = origin;
        this.checksum = checksum;
        this.list1 = list1;
        this.list2 = list2;
        this.options = options;
        this.dns = dns;
    }
}
