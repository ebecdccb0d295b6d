package result;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** A result object nested in a status or a resolution response; no field of it is read, so its object is stepped over. */
public final class Bundle2 {
    public static final Parcelable.Creator<Bundle2> CREATOR = new SkippingCreator<>(Bundle2::new, Bundle2[]::new);
}
