/*
 * Reads big-endian ints from data, keeping position inside 0..limit; reset swaps in a new array
 * and limit and rewinds to 0.
 */
package bytes;

/** Reads big-endian values from a byte array, from position up to limit. */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " is outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    /**
     * skip runs first, so a read past limit throws before any byte is touched; for example, bytes
     * 00 00 01 02 give 258.
     */
    public int readInt() {
        skip(4);
        int p = position - 4;
        return (data[p] & 0xFF) << 24 | (data[p + 1] & 0xFF) << 16 | (data[p + 2] & 0xFF) << 8 | (data[p + 3] & 0xFF);
    }
}
