package app.fido.parcel;

import android.os.Parcelable;

/** Input of the WebAuthn appid extension: the FIDO U2F app id. */
public final class AppIdExtension {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AppIdExtension> CREATOR = new TypedParcelCreator(23);

    public final String mode;

    public AppIdExtension(final String mode) {
        this.mode = mode;
    }
}
