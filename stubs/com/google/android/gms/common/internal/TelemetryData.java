// Stand-in for Play services' TelemetryData.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.ParcelCreator;

/** Telemetry data: a version code and its entries. */
public final class TelemetryData implements Parcelable {
    public static final Parcelable.Creator<TelemetryData> CREATOR = new ParcelCreator(26);

    public final int versionCode;
    public final ArrayList<MethodInvocation> entries;

    public TelemetryData(int versionCode, ArrayList<MethodInvocation> entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the object in the form the creator reads; a null list is written with size 0. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FieldWriter.begin(parcel, 0x4F45);
        FieldWriter.writeInt(parcel, 1, versionCode);
        int list = FieldWriter.begin(parcel, 2);
        if (entries != null) {
            parcel.writeTypedList(entries, flags);
        }
        FieldWriter.end(parcel, list);
        FieldWriter.end(parcel, start);
    }
}
