// Stand-in for Play services' ResolveAccountResponse.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;
import result.Bundle2;

/** Response to an account resolution: status, account binder, result and two flags. */
public final class ResolveAccountResponse {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(29);

    public final int status;
    public final IBinder binder;
    public final Bundle2 result;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ResolveAccountResponse(int status, IBinder binder, Bundle2 result, boolean firstFlag, boolean secondFlag) {
        this.status = status;
        this.binder = binder;
        this.result = result;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
