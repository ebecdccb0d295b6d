package app.signin.parcel;

import android.os.Parcelable;

/** A token request for a provider, with its flag. */
public final class ResultTokenRequest {
    public static final Parcelable.Creator<ResultTokenRequest> CREATOR = new ParcelCreator(5);

    public final String requestProvider;
    public final boolean flag;

    public ResultTokenRequest(String requestProvider, boolean flag) {
        this.requestProvider = requestProvider;
        this.flag = flag;
    }
}
