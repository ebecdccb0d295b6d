package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the silent verification extension; none of its fields is read here, so its object is stepped over. */
public final class SilentVerificationExtension {
    public static final Parcelable.Creator<SilentVerificationExtension> CREATOR =
            new SkippingCreator<>(SilentVerificationExtension::new, SilentVerificationExtension[]::new);
}
