package unnamed;

import java.util.ArrayDeque;

/**
 * An {@link Allocator} of fixed-length allocations that keeps released ones for reuse until
 * {@link #trim()}.
 */
public class DefaultAllocator implements Allocator {

    private final int individualAllocationLength;
    private final ArrayDeque<Allocation> available = new ArrayDeque<>();

    /**
     * @param individualAllocationLength The length of each allocation in bytes.
     */
    public DefaultAllocator(int individualAllocationLength) {
        this.individualAllocationLength = individualAllocationLength;
    }

    @Override
    public Allocation allocate() {
        Allocation allocation = available.poll();
        return allocation != null ? allocation
                : new Allocation(new byte[individualAllocationLength], 0);
    }

    @Override
    public void release(Allocation allocation) {
        available.push(allocation);
    }

    @Override
    public void release(Allocation[] allocations) {
        for (Allocation allocation : allocations) {
            release(allocation);
        }
    }

    @Override
    public void trim() {
        available.clear();
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualAllocationLength;
    }
}
