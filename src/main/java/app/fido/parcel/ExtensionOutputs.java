/*
 * Groups the four extension outputs of one response; each field holds whatever the caller passed,
 * null included, since nothing is checked.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** Client extension outputs of a WebAuthn response. */
public final class ExtensionOutputs {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ExtensionOutputs> CREATOR = new TypedParcelCreator(7);

    public final UvmEntries uvm;
    public final DevicePublicKeyOutput devicePublicKey;
    public final CredPropsOutput credProps;
    public final PrfOutput prf;

    public ExtensionOutputs(final UvmEntries uvm, final DevicePublicKeyOutput devicePublicKey,
            final CredPropsOutput credProps, final PrfOutput prf) {
        // The four parameters all have different types, so passing them in the wrong order fails
        // to compile unless null is passed.
        this.uvm = uvm;
        this.devicePublicKey = devicePublicKey;
        this.credProps = credProps;
        this.prf = prf;
    }
}
