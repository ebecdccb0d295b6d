// Stand-in for Play services' MethodInvocation, a telemetry entry.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** One telemetry entry: kind, status, source, start and end times, name, detail, duration and error (-1 none). */
public final class MethodInvocation implements Parcelable {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new ParcelCreator(27);

    public final int kind;
    public final int status;
    public final int source;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String detail;
    public final int duration;
    public final int error;

    public MethodInvocation(int kind, int status, int source, long startTime, long endTime, String name, String detail, int duration, int error) {
        this.kind = kind;
        this.status = status;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.detail = detail;
        this.duration = duration;
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the object in the form the creator reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FieldWriter.begin(parcel, 0x4F45);
        FieldWriter.writeInt(parcel, 1, kind);
        FieldWriter.writeInt(parcel, 2, status);
        FieldWriter.writeInt(parcel, 3, source);
        FieldWriter.writeLong(parcel, 4, startTime);
        FieldWriter.writeLong(parcel, 5, endTime);
        FieldWriter.writeString(parcel, 6, name);
        FieldWriter.writeString(parcel, 7, detail);
        FieldWriter.writeInt(parcel, 8, duration);
        FieldWriter.writeInt(parcel, 9, error);
        FieldWriter.end(parcel, start);
    }
}
