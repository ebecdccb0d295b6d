/*
 * Wraps one final consent flag, with a ParcelCreator built from 7 as its static CREATOR.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A single consent flag. */
public final class ConsentState {
    public static final Parcelable.Creator<ConsentState> CREATOR = new ParcelCreator(7);

    public final boolean granted;

    public ConsentState(boolean granted) {
        this.granted = granted;
    }
}
