package app.fido.parcel;

import android.os.Parcelable;

/** Request input of the WebAuthn uvm extension: whether user verification methods are asked for. */
public final class UvmExtension {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UvmExtension> CREATOR = new TypedParcelCreator(2);

    public final boolean val;

    public UvmExtension(final boolean val) {
        this.val = val;
    }
}
