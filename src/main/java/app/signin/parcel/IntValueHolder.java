/*
 * Wraps one final int, with a ParcelCreator built from 2 as its static CREATOR.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A single int value. */
public final class IntValueHolder {
    public static final Parcelable.Creator<IntValueHolder> CREATOR = new ParcelCreator(2);

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
