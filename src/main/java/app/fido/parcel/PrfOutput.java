package app.fido.parcel;

import android.os.Parcelable;

/** Output of the WebAuthn prf extension: whether it is enabled and its result bytes. */
public final class PrfOutput {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PrfOutput> CREATOR = new TypedParcelCreator(11);

    public final boolean require;
    public final byte[] credToken;

    public PrfOutput(final boolean require, final byte[] credToken) {
        this.require = require;
        this.credToken = credToken;
    }
}
