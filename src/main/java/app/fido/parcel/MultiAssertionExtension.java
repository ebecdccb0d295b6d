package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the multiple assertion extension; none of its fields is read here, so its object is stepped over. */
public final class MultiAssertionExtension {
    public static final Parcelable.Creator<MultiAssertionExtension> CREATOR =
            new SkippingCreator<>(MultiAssertionExtension::new, MultiAssertionExtension[]::new);
}
