package app.fido.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** The user verification methods an authenticator reports, as a list of entries. */
public final class UvmEntries {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UvmEntries> CREATOR = new TypedParcelCreator(4);

    public final ArrayList<UvmEntry> val;

    public UvmEntries(final ArrayList<UvmEntry> val) {
        this.val = val;
    }
}
