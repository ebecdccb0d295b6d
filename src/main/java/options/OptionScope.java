/*
 * Carries an option's code, value and extras Bundle; the parcel creator is a ParcelCreator given
 * 16.
 */
package options;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** An option: a code, a value and its extras. */
public final class OptionScope {
    public static final Parcelable.Creator<OptionScope> CREATOR = new ParcelCreator(16);

    public final int code;
    public final int value;
    public final Bundle bundle;

    /**
     * Keeps the given bundle itself rather than a copy.
     */
    public OptionScope(int code, int value, Bundle bundle) {
        this.code = code;
        this.value = value;
        this.bundle = bundle;
    }
}
