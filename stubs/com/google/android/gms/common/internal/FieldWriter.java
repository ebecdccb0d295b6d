// Stand-in for the SafeParcel writing that Play services' telemetry parcelables use.
package com.google.android.gms.common.internal;

import android.os.Parcel;

/** Writes SafeParcel fields: a header int (id low 16 bits, size high 16 bits, 0xFFFF = size follows) then the value. */
final class FieldWriter {
    private FieldWriter() {
    }

    /** Starts a field whose size is filled in by end; returns where its value starts. */
    static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    /** A null string is written with size 0. */
    static void writeString(Parcel parcel, int id, String value) {
        int start = begin(parcel, id);
        if (value != null) {
            parcel.writeString(value);
        }
        end(parcel, start);
    }
}
