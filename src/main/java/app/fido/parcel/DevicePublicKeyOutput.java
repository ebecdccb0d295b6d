package app.fido.parcel;

import android.os.Parcelable;

/** Output of the device public key extension: credential id and public key bytes. */
public final class DevicePublicKeyOutput {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DevicePublicKeyOutput> CREATOR = new TypedParcelCreator(10);

    public final byte[] credId;
    public final byte[] pubKey;

    public DevicePublicKeyOutput(final byte[] credId, final byte[] pubKey) {
        this.credId = credId;
        this.pubKey = pubKey;
    }
}
