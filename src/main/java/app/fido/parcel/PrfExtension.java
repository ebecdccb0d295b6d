package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the WebAuthn prf extension; none of its fields is read here, so its object is stepped over. */
public final class PrfExtension {
    public static final Parcelable.Creator<PrfExtension> CREATOR =
            new SkippingCreator<>(PrfExtension::new, PrfExtension[]::new);
}
