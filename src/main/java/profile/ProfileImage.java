package profile;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** A profile's image, nested in a profile; no field of it is read. */
public final class ProfileImage {
    /** Steps over the whole object. */
    public static final Parcelable.Creator<ProfileImage> CREATOR = new Parcelable.Creator<ProfileImage>() {
        @Override
        public ProfileImage createFromParcel(Parcel in) {
            in.setDataPosition(ParcelReader.validateObjectHeader(in));
            return new ProfileImage();
        }

        @Override
        public ProfileImage[] newArray(int size) {
            return new ProfileImage[size];
        }
    };
}
