package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** WebAuthn credential request options; none of its fields is read here, so its object is stepped over. */
public final class RequestOptions {
    public static final Parcelable.Creator<RequestOptions> CREATOR =
            new SkippingCreator<>(RequestOptions::new, RequestOptions[]::new);
}
