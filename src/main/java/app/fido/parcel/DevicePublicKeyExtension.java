package app.fido.parcel;

import android.os.Parcelable;

/** Input of the device public key extension: whether the key is asked for. */
public final class DevicePublicKeyExtension {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new TypedParcelCreator(21);

    public final boolean val;

    public DevicePublicKeyExtension(final boolean val) {
        this.val = val;
    }
}
