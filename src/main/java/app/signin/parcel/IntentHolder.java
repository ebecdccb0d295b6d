package app.signin.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/** A pending intent for an auth code step. */
public final class IntentHolder {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(9);

    public final PendingIntent pendingIntent;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
