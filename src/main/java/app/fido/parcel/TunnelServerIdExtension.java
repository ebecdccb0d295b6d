package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the caBLE tunnel server id extension; none of its fields is read here, so its object is stepped over. */
public final class TunnelServerIdExtension {
    public static final Parcelable.Creator<TunnelServerIdExtension> CREATOR =
            new SkippingCreator<>(TunnelServerIdExtension::new, TunnelServerIdExtension[]::new);
}
