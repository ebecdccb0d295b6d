/*
 * Static pass-throughs to safeparcel.ParcelReader under the names a Parcel creator calls. No
 * method adds a check or keeps state, so what happens on malformed input is whatever the
 * underlying reader does.
 */
package grpc.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The SafeParcel reader under the names that the FIDO creator calls; safeparcel.ParcelReader
 * does the reading.
 */
public final class ParcelReader {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return safeparcel.ParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Takes end before parcel and hands them to ensureAtEnd in that order.
     */
    public static void finishHeader(int end, Parcel parcel) {
        safeparcel.ParcelReader.ensureAtEnd(end, parcel);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        safeparcel.ParcelReader.skipUnknownField(header, parcel);
    }

    public static int readSize(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readSize(header, parcel);
    }

    /**
     * Parcel comes first here, unlike the scalar readers, and stays first in the underlying call.
     */
    public static void enforceSize(Parcel parcel, int header, int expected) {
        safeparcel.ParcelReader.enforceSize(parcel, header, expected);
    }

    /**
     * The parcel is ignored: only the size already read and the expected value reach checkSize.
     */
    public static void enforceSizeAt(Parcel parcel, int size, int expected) {
        safeparcel.ParcelReader.checkSize(size, expected);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readBoolean(header, parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readInt(header, parcel);
    }

    public static long readLong(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readLong(header, parcel);
    }

    public static Integer readInteger(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readInteger(header, parcel);
    }

    public static Double readDouble(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readDouble(header, parcel);
    }

    /**
     * Renames createString; readStringArray and readByteArray below likewise map onto the
     * create-named readers.
     */
    public static String readString(int header, Parcel parcel) {
        return safeparcel.ParcelReader.createString(header, parcel);
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.createStringArray(header, parcel);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.createByteArray(header, parcel);
    }

    /**
     * T is chosen by the caller and is not checked against the type the creator produces.
     */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return safeparcel.ParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Parcel comes before header, the reverse of the scalar readers, and the list comes from
     * createTypedList.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return safeparcel.ParcelReader.createTypedList(parcel, header, creator);
    }
}
