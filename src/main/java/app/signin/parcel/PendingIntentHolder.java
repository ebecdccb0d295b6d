package app.signin.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/** A pending intent handed back from a sign-in step. */
public final class PendingIntentHolder {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelCreator(1);

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
