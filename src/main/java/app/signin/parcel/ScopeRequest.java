/*
 * Holds what a sign-in asks for in seven final fields: three flags, three strings and a list of
 * request provider strings; CREATOR is a ParcelCreator built from 4.
 */
package app.signin.parcel;

import android.os.Parcelable;
import java.util.ArrayList;

/** What a sign-in asks for: id token, server auth code, role and the request providers. */
public final class ScopeRequest {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ParcelCreator(4);

    public final boolean idTokenRequested;
    public final String adId;
    public final String appId;
    public final boolean serverAuthCodeRequested;
    public final String deviceAttestation;
    public final ArrayList<String> requestProviders;
    public final boolean roleRequested;

    /**
     * Three booleans and three Strings share this signature, so swapped arguments of the same type
     * still compile; the list is stored as given, not copied.
     */
    public ScopeRequest(boolean idTokenRequested, String adId, String appId, boolean serverAuthCodeRequested, String deviceAttestation, ArrayList<String> requestProviders, boolean roleRequested) {
        this.idTokenRequested = idTokenRequested;
        this.adId = adId;
        this.appId = appId;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.deviceAttestation = deviceAttestation;
        this.requestProviders = requestProviders;
        this.roleRequested = roleRequested;
    }
}
