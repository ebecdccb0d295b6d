// Stand-in for Play services' com.google.android.gms.common.api.Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;
import result.Bundle2;

/** A call's status: code, message, resolution intent and result. */
public final class Status {
    /**
     * Unlike Play services' Status, this stub is neither Parcelable nor a Result.
     */
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator(25);

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final Bundle2 result;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Bundle2 result) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.result = result;
    }
}
