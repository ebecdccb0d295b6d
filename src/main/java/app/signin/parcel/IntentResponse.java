/*
 * Wraps one final PendingIntent, set once by the constructor and never replaced, with a
 * ParcelCreator built from 11 as CREATOR.
 */
package app.signin.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/** A response that holds a pending intent. */
public final class IntentResponse {
    public static final Parcelable.Creator<IntentResponse> CREATOR = new ParcelCreator(11);

    public final PendingIntent pendingIntent;

    public IntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
