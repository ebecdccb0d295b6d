package app.fido.parcel;

import android.os.Parcelable;

import parcel.creators.SkippingCreator;

/** Input of the session id extension; none of its fields is read here, so its object is stepped over. */
public final class SessionIdExtension {
    public static final Parcelable.Creator<SessionIdExtension> CREATOR =
            new SkippingCreator<>(SessionIdExtension::new, SessionIdExtension[]::new);
}
