package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds one sample on its way to a decoder: its bytes, time, flags and encryption details.
 */
public final class DecoderInputBuffer {

    static final int FLAG_END_OF_STREAM = 4;
    private static final int FLAG_ENCRYPTED = 0x40000000;

    /** How the sample is encrypted. */
    public final CryptoInfo cryptoInfo = new CryptoInfo();

    /** The sample bytes, or null for a buffer that only takes flags. */
    public ByteBuffer data;

    public long timeUs;

    /** Flag bits: 1 keyframe, 4 end of stream, 0x40000000 encrypted, MIN_VALUE decode only. */
    int flags;

    /**
     * @param data The buffer that sample bytes are written to, or null if only flags are wanted.
     */
    public DecoderInputBuffer(ByteBuffer data) {
        this.data = data;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    public boolean isEncrypted() {
        return (flags & FLAG_ENCRYPTED) != 0;
    }

    /** Returns whether the buffer has no place for sample bytes. */
    public boolean isFlagsOnly() {
        return data == null;
    }

    /**
     * Makes room for {@code length} more bytes after the position of {@link #data}, moving what
     * was written so far into a larger buffer if needed.
     */
    public void ensureSpaceForWrite(int length) {
        int position = data.position();
        if (data.capacity() - position >= length) {
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(position + length);
        data.flip();
        larger.put(data);
        data = larger;
    }

    /**
     * The encryption details of a sample.
     */
    public static final class CryptoInfo {

        public byte[] iv;
        public byte[] key;
        public int mode;
        public int numSubSamples;
        public int[] numBytesOfClearData;
        public int[] numBytesOfEncryptedData;

        public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData,
                byte[] key, byte[] iv, int mode) {
            this.numSubSamples = numSubSamples;
            this.numBytesOfClearData = numBytesOfClearData;
            this.numBytesOfEncryptedData = numBytesOfEncryptedData;
            this.key = key;
            this.iv = iv;
            this.mode = mode;
        }
    }
}
