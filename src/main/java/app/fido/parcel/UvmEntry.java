package app.fido.parcel;

import android.os.Parcelable;

/** One user verification method entry: a method code and two short values. */
public final class UvmEntry {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UvmEntry> CREATOR = new TypedParcelCreator(6);

    public final int alg;
    public final short offset;
    public final short length;

    public UvmEntry(final int alg, final short offset, final short length) {
        this.alg = alg;
        this.offset = offset;
        this.length = length;
    }
}
