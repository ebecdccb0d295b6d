// Stand-in for the Play services account-resolution response (common.internal d0_2).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;
import result.Bundle2;

/** Response to an account resolution: status, account binder, result and two flags. */
public final class d0_2 {
    public static final Parcelable.Creator<d0_2> CREATOR = new ParcelCreator(29);

    public final int status;
    public final IBinder binder;
    public final Bundle2 result;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public d0_2(int status, IBinder binder, Bundle2 result, boolean firstFlag, boolean secondFlag) {
        this.status = status;
        this.binder = binder;
        this.result = result;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
