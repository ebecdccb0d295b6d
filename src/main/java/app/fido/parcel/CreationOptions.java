package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** WebAuthn credential creation options; none of its fields is read here, so its object is stepped over. */
public final class CreationOptions {
    public static final Parcelable.Creator<CreationOptions> CREATOR =
            new SkippingCreator<>(CreationOptions::new, CreationOptions[]::new);
}
