package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the SafeParcel format. A field header int holds the field id in its low 16 bits and the
 * field's size in its high 16 bits; 0xFFFF there means the size follows as the next int. An
 * object starts with such a header, id 0x4F45, whose size gives where the object ends. A nullable
 * field of size 0 is null.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != 0x4F45) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless a field's size is the expected one. */
    public static void checkSize(int size, int expected) {
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static void enforceSize(Parcel parcel, int header, int expected) {
        checkSize(readSize(header, parcel), expected);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        enforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Integer readInteger(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        if (size == 0) return null;
        checkSize(size, 4);
        return parcel.readInt();
    }

    public static Double readDouble(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        if (size == 0) return null;
        checkSize(size, 8);
        return parcel.readDouble();
    }

    public static String createString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static String[] createStringArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** Reads a nested object through the creator; the type is the one the caller expects. */
    @SuppressWarnings("unchecked")
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        T value = (T) creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** Reads a list written by Parcel.writeTypedList, each item through the creator. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<T> value = parcel.createTypedArrayList((Parcelable.Creator<T>) creator);
        parcel.setDataPosition(pos + size);
        return value;
    }
}
