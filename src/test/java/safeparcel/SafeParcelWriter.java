package safeparcel;

import android.os.Parcel;

import java.util.ArrayDeque;

/** Test helper writing SafeParcel objects; open fields and objects take their size on end(). */
public final class SafeParcelWriter {
    public final Parcel parcel = Parcel.obtain();
    private final ArrayDeque<Integer> starts = new ArrayDeque<>();

    /** Opens an object. */
    public SafeParcelWriter begin() {
        return open(0x4F45);
    }

    /** Opens a field whose size follows its header. */
    public SafeParcelWriter open(int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        starts.push(parcel.dataPosition());
        return this;
    }

    public SafeParcelWriter end() {
        int start = starts.pop();
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
        return this;
    }

    /** Opens a typed list field of n items, each then written as item() ... end(). */
    public SafeParcelWriter list(int id, int n) {
        open(id);
        parcel.writeInt(n);
        return this;
    }

    public SafeParcelWriter item() {
        parcel.writeInt(1);
        return begin();
    }

    public SafeParcelWriter string(int id, String value) {
        open(id);
        parcel.writeString(value);
        return end();
    }

    public SafeParcelWriter bytes(int id, byte[] value) {
        open(id);
        parcel.writeByteArray(value);
        return end();
    }

    /** A field of size 0, which reads as null where the field is nullable. */
    public SafeParcelWriter empty(int id) {
        parcel.writeInt(id);
        return this;
    }

    public SafeParcelWriter int4(int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
        return this;
    }

    public SafeParcelWriter long8(int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
        return this;
    }

    public Parcel done() {
        parcel.setDataPosition(0);
        return parcel;
    }
}
