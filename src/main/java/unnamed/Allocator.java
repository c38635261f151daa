package unnamed;

/**
 * Hands out {@link Allocation}s of one length and takes them back.
 */
public interface Allocator {

    /** Returns an allocation that the caller holds until it releases it. */
    Allocation allocate();

    /** Takes back one allocation. */
    void release(Allocation allocation);

    /** Takes back several allocations. */
    void release(Allocation[] allocations);

    /** Lets go of memory that is no longer needed. */
    void trim();

    /** Returns the length of every allocation. */
    int getIndividualAllocationLength();
}
