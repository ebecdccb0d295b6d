package app.signin.parcel;

import android.os.Parcelable;

/** A token state: its flag, backup token and credential provider's display name. */
public final class TokenState {
    public static final Parcelable.Creator<TokenState> CREATOR = new ParcelCreator(6);

    public final boolean flag;
    public final byte[] backupToken;
    public final String credentialProviderDisplayName;

    public TokenState(boolean flag, byte[] backupToken, String credentialProviderDisplayName) {
        this.flag = flag;
        this.backupToken = backupToken;
        this.credentialProviderDisplayName = credentialProviderDisplayName;
    }
}
