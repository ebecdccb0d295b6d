package profile;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** A profile's image, nested in a profile; no field of it is read, so its object is stepped over. */
public final class ProfileImage {
    public static final Parcelable.Creator<ProfileImage> CREATOR = new SkippingCreator<>(ProfileImage::new, ProfileImage[]::new);
}
