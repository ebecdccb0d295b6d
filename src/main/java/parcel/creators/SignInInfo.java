package parcel.creators;

import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import app.fido.parcel.TypedParcelCreator;

/** A registered U2F key: a protocol version, a byte string, a URL and the transports it takes. */
public final class SignInInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInInfo> CREATOR = new TypedParcelCreator(26);

    public final int version;
    public final byte[] info;
    public final String url;
    public final ArrayList<Transport> transports;

    public SignInInfo(final int version, final byte[] info, final String url, final ArrayList<Transport> transports) {
        this.version = version;
        this.info = info;
        this.url = url;
        this.transports = transports;
    }
}
