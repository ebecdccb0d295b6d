package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the third party payment extension; none of its fields is read here, so its object is stepped over. */
public final class ThirdPartyPaymentExtension {
    public static final Parcelable.Creator<ThirdPartyPaymentExtension> CREATOR =
            new SkippingCreator<>(ThirdPartyPaymentExtension::new, ThirdPartyPaymentExtension[]::new);
}
