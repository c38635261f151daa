package unnamed;

/**
 * A fixed-length piece of a byte array, handed out by an {@link Allocator}.
 */
public final class Allocation {

    /** The array that holds this allocation. */
    public final byte[] data;

    private final int offset;

    /**
     * @param data The array that holds the allocation.
     * @param offset Where the allocation starts in {@code data}.
     */
    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    /**
     * Turns an offset within the allocation into an index into {@link #data}.
     */
    public int translateOffset(int offset) {
        return this.offset + offset;
    }
}
