/*
 * Wraps the caBLE entry list by reference, so adding to the caller's list after construction also
 * changes this one.
 */
package app.fido.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** caBLE extension input: the list of caBLE entries. */
public final class CableExtension {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CableExtension> CREATOR = new TypedParcelCreator(20);

    public final ArrayList<CableData> list;

    public CableExtension(final ArrayList<CableData> list) {
        this.list = list;
    }
}
