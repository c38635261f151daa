package unnamed;

/**
 * A byte array read from front to back, big-endian.
 */
public final class ParsableByteArray {

    public byte[] data;

    private int position;

    /**
     * @param length The initial length of {@link #data}.
     */
    public ParsableByteArray(int length) {
        data = new byte[length];
    }

    /**
     * Moves the read position back to 0, replacing {@link #data} with a new array if it is shorter
     * than {@code length}.
     */
    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Copies the next {@code length} bytes into {@code buffer} at {@code offset}. */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void skipBytes(int length) {
        position += length;
    }

    /** Reads the next two bytes as an unsigned value. */
    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Reads the next four bytes as an int. */
    public int readUnsignedIntToInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
