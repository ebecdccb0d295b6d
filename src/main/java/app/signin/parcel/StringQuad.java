/*
 * Holds four final strings, an app-deleted flag and an int destination; CREATOR is a ParcelCreator
 * built from 3.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** Four strings with the app-deleted flag and a destination. */
public final class StringQuad {
    public static final Parcelable.Creator<StringQuad> CREATOR = new ParcelCreator(3);

    public final String firstText;
    public final String secondText;
    public final String packageName;
    public final String credentialProviderService;
    public final boolean isAppDeleted;
    public final int destination;

    /**
     * The first four parameters are all Strings, so keep the arguments in field order, because the
     * compiler will not catch a swap.
     */
    public StringQuad(String firstText, String secondText, String packageName, String credentialProviderService, boolean isAppDeleted, int destination) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.packageName = packageName;
        this.credentialProviderService = credentialProviderService;
        this.isAppDeleted = isAppDeleted;
        this.destination = destination;
    }
}
