/*
 * Gives safeparcel.ParcelReader's reads, size checks and skips the names that the auth creator
 * calls. Each method is a one-line forward with no logic of its own. Most methods take the field
 * header first and the parcel second. The creator-based methods take the parcel first, and
 * validateFixedSize hands only size and expected to checkSize.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import safeparcel.ParcelReader as Reader

/**
 * The SafeParcel reader under the names that the auth creator calls; safeparcel.ParcelReader
 * does the reading.
 */
object ParcelReader {
    fun readHeader(parcel: Parcel): Int = Reader.validateObjectHeader(parcel)

    fun finishObject(end: Int, parcel: Parcel) = Reader.ensureAtEnd(end, parcel)

    fun skipUnknownField(header: Int, parcel: Parcel) = Reader.skipUnknownField(header, parcel)

    fun readSize(header: Int, parcel: Parcel): Int = Reader.readSize(header, parcel)

    fun validateFixedSize(parcel: Parcel, size: Int, expected: Int) = Reader.checkSize(size, expected)

    fun readBoolean(header: Int, parcel: Parcel): Boolean = Reader.readBoolean(header, parcel)

    fun readIntField(header: Int, parcel: Parcel): Int = Reader.readInt(header, parcel)

    fun readLong(header: Int, parcel: Parcel): Long = Reader.readLong(header, parcel)

    /**
     * The boxed readers return Int? and Double?, so callers must handle a null result.
     */
    fun readIntegerObject(header: Int, parcel: Parcel): Int? = Reader.readInteger(header, parcel)

    fun readDoubleObject(header: Int, parcel: Parcel): Double? = Reader.readDouble(header, parcel)

    fun readString(header: Int, parcel: Parcel): String? = Reader.createString(header, parcel)

    fun readByteArray(header: Int, parcel: Parcel): ByteArray? = Reader.createByteArray(header, parcel)

    fun createStringList(header: Int, parcel: Parcel): ArrayList<String>? = Reader.createStringList(header, parcel)

    /**
     * Both of these take the parcel before the header, unlike the readers above; the creator
     * builds each object or list element.
     */
    fun <T> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): T? =
        Reader.createParcelable(parcel, header, creator)

    fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<T>? =
        Reader.createTypedList(parcel, header, creator)
}
