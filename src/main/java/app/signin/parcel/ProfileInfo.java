/*
 * Holds a profile's nine final values: seven strings, a photo Uri and a ProfileImage, each set
 * once by the constructor; CREATOR is a ParcelCreator built from 12.
 */
package app.signin.parcel;

import android.net.Uri;
import android.os.Parcelable;

import profile.ProfileImage;

/** A profile: token, option and ids, photo URI, names, image path and a profile image. */
public final class ProfileInfo {
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new ParcelCreator(12);

    public final String accessToken;
    public final String selectedOption;
    public final String id;
    public final String deviceId;
    public final Uri photoUri;
    public final String deviceDesign;
    public final String displayName;
    public final String imagePath;
    public final ProfileImage image;

    /**
     * Seven of these parameters are Strings, so a call that swaps two of them still compiles; keep
     * the arguments in field order.
     */
    public ProfileInfo(String accessToken, String selectedOption, String id, String deviceId, Uri photoUri, String deviceDesign, String displayName, String imagePath, ProfileImage image) {
        this.accessToken = accessToken;
        this.selectedOption = selectedOption;
        this.id = id;
        this.deviceId = deviceId;
        this.photoUri = photoUri;
        this.deviceDesign = deviceDesign;
        this.displayName = displayName;
        this.imagePath = imagePath;
        this.image = image;
    }
}
