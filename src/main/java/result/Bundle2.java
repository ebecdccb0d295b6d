package result;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** A result object nested in a status or a resolution response; no field of it is read. */
public final class Bundle2 {
    /** Steps over the whole object. */
    public static final Parcelable.Creator<Bundle2> CREATOR = new Parcelable.Creator<Bundle2>() {
        @Override
        public Bundle2 createFromParcel(Parcel in) {
            in.setDataPosition(ParcelReader.validateObjectHeader(in));
            return new Bundle2();
        }

        @Override
        public Bundle2[] newArray(int size) {
            return new Bundle2[size];
        }
    };
}
