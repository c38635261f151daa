/*
 * Drives `SampleQueue` from the writing side (format, sample data, sample metadata) and the
 * reading side (`readData`, `advanceTo`, `discardToEnd`, `reset`, `disable`). A counting allocator
 * of 16-byte allocations lets tests see how many allocations the queue still holds. `readData`
 * returns -5 when it delivers a format, -4 when it fills a buffer and -3 when there is nothing to
 * read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class SampleQueueTest {

    private static final int KEY = 1;
    private static final int ENCRYPTED = 0x40000000;

    /** Counts the allocations the queue still holds. */
    private static final class CountingAllocator extends DefaultAllocator {
        /**
         * The number of allocations handed out minus those released.
         */
        int held;

        CountingAllocator() {
            super(16);
        }

        @Override
        public Allocation allocate() {
            held++;
            return super.allocate();
        }

        @Override
        public void release(Allocation allocation) {
            held--;
            super.release(allocation);
        }
    }

    private final CountingAllocator allocator = new CountingAllocator();
    private final SampleQueue queue = new SampleQueue(allocator);
    private final Format format = new Format(Long.MAX_VALUE);

    private void write(long timeUs, int flags, byte[] key, byte... bytes) {
        // The data is appended first, and the metadata then declares a sample of the same size at
        // offset 0, so each sample ends exactly at the end of its bytes.
        ParsableByteArray data = new ParsableByteArray(bytes.length);
        System.arraycopy(bytes, 0, data.data, 0, bytes.length);
        queue.sampleData(data, bytes.length);
        queue.sampleMetadata(timeUs, flags, bytes.length, 0, key);
    }

    private int read(DecoderInputBuffer buffer, long decodeOnlyUntilUs) {
        // The two false arguments leave the format not required and loading not finished.
        // `decodeOnlyUntilUs` is passed through.
        return queue.readData(new FormatHolder(), buffer, false, false, decodeOnlyUntilUs);
    }

    private DecoderInputBuffer readSample() {
        // The buffer starts with no room, yet `bytes` later returns the whole sample, so the read
        // must supply a buffer large enough for it.
        DecoderInputBuffer buffer = new DecoderInputBuffer(ByteBuffer.allocate(0));
        assertEquals(-4, read(buffer, 0));
        return buffer;
    }

    private void readFormat() {
        FormatHolder holder = new FormatHolder();
        // A buffer with null data still gets -5, with the very format object written, before any
        // sample.
        assertEquals(-5, queue.readData(holder, new DecoderInputBuffer(null), false, false, 0));
        assertSame(format, holder.format);
    }

    private static byte[] bytes(DecoderInputBuffer buffer) {
        return Arrays.copyOf(buffer.data.array(), buffer.data.position());
    }

    private static byte[] range(int from, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (from + i);
        }
        return bytes;
    }

    @Test
    public void samplesSpanAllocationsAndReadBackAfterTheFormat() {
        int[] changes = new int[1];
        queue.setFormatChangeListener(f -> changes[0]++);
        // Setting the same format object again does not fire the listener a second time.
        queue.format(format);
        queue.format(format);
        assertEquals(1, changes[0]);
        // 10 + 20 + 7 = 37 bytes, spread over three 16-byte allocations.
        write(0, KEY, null, range(0, 10));
        write(10, 0, null, range(10, 20));
        write(20, 0, null, range(30, 7));

        // The format comes first, and a flags-only buffer takes no sample.
        readFormat();
        assertEquals(-3, read(new DecoderInputBuffer(null), 0));

        long[] times = {0, 10, 20};
        // Times 0 and 10 are below the `decodeOnlyUntilUs` of 15 and come back with
        // `Integer.MIN_VALUE` set; the sample at 20 does not.
        int[] flags = {KEY | Integer.MIN_VALUE, Integer.MIN_VALUE, 0};
        byte[][] data = {range(0, 10), range(10, 20), range(30, 7)};
        for (int i = 0; i < 3; i++) {
            DecoderInputBuffer buffer = new DecoderInputBuffer(ByteBuffer.allocate(0));
            assertEquals(-4, read(buffer, 15));
            assertEquals(times[i], buffer.timeUs);
            assertEquals(flags[i], buffer.flags);
            assertArrayEquals(data[i], bytes(buffer));
        }
        // 37 bytes were read: the first two 16-byte allocations went back.
        assertEquals(1, allocator.held);
        // Once every sample is read, -3 returns. With loading finished, the same read yields a
        // buffer flagged end of stream.
        assertEquals(-3, read(new DecoderInputBuffer(null), 0));
        DecoderInputBuffer end = new DecoderInputBuffer(null);
        assertEquals(-4, queue.readData(new FormatHolder(), end, false, true, 0));
        assertTrue(end.isEndOfStream());
    }

    @Test
    public void encryptedSamplesDeliverTheirIvAndSubsampleSizes() {
        byte[] key = {7};
        queue.format(format);
        // Signal 0x88: subsamples and an 8-byte IV; two subsamples (3 clear, 4 encrypted) and
        // (1 clear, 2 encrypted); then 10 payload bytes.
        byte[] header = {(byte) 0x88, 1, 2, 3, 4, 5, 6, 7, 8, 0, 2, 0, 3, 0, 0, 0, 4, 0, 1, 0, 0, 0, 2};
        // The 23 header bytes are followed by the 10 payload bytes.
        byte[] withSubsamples = Arrays.copyOf(header, header.length + 10);
        System.arraycopy(range(50, 10), 0, withSubsamples, header.length, 10);
        write(0, KEY | ENCRYPTED, key, withSubsamples);
        // Signal 0x04: a 4-byte IV, no subsamples, then 5 payload bytes.
        write(10, ENCRYPTED, key, new byte[] {0x04, 9, 10, 11, 12, 60, 61, 62, 63, 64});
        readFormat();

        DecoderInputBuffer first = readSample();
        assertArrayEquals(range(1, 8), Arrays.copyOf(first.cryptoInfo.iv, 8));
        assertEquals(2, first.cryptoInfo.numSubSamples);
        assertArrayEquals(new int[] {3, 1}, first.cryptoInfo.numBytesOfClearData);
        assertArrayEquals(new int[] {4, 2}, first.cryptoInfo.numBytesOfEncryptedData);
        assertSame(key, first.cryptoInfo.key);
        assertArrayEquals(range(50, 10), bytes(first));

        DecoderInputBuffer second = readSample();
        // Without subsamples, the whole 5-byte payload counts as one encrypted subsample with 0
        // clear bytes.
        assertArrayEquals(range(9, 4), Arrays.copyOf(second.cryptoInfo.iv, 4));
        assertEquals(1, second.cryptoInfo.numSubSamples);
        assertArrayEquals(new int[] {0}, second.cryptoInfo.numBytesOfClearData);
        assertArrayEquals(new int[] {5}, second.cryptoInfo.numBytesOfEncryptedData);
        assertArrayEquals(range(60, 5), bytes(second));
    }

    @Test
    public void advanceToAndDiscardToEndDropSamplesAndAllocations() {
        queue.format(format);
        write(0, KEY, null, range(0, 8));
        write(10, 0, null, range(8, 8));
        write(20, KEY, null, range(16, 8));
        write(30, 0, null, range(24, 8));
        readFormat();

        // -1 lies before the first sample, and 100 lies past the last one while beyond-buffer is
        // not allowed, so both fail and the 32 bytes stay in two allocations. Advancing to 25
        // drops samples 0 and 10, which are 16 bytes, one allocation.
        assertFalse(queue.advanceTo(-1, true));
        assertFalse(queue.advanceTo(100, false));
        assertEquals(2, allocator.held);
        // Reading resumes at the last keyframe at or before 25.
        assertTrue(queue.advanceTo(25, true));
        assertEquals(1, allocator.held);
        DecoderInputBuffer buffer = readSample();
        assertEquals(20, buffer.timeUs);
        assertArrayEquals(range(16, 8), bytes(buffer));

        // `discardToEnd` drops every remaining sample and releases every allocation.
        queue.discardToEnd();
        assertTrue(queue.isEmpty());
        assertEquals(0, allocator.held);
        assertEquals(-3, read(new DecoderInputBuffer(null), 0));
    }

    @Test
    public void disabledQueueSkipsWritesUntilResetEnablesIt() {
        queue.format(format);
        write(0, KEY, null, range(0, 3));
        readFormat();
        readSample();

        // Once disabled, writes keep no data or allocations, but the largest timestamp still moves
        // to 50.
        queue.reset(false);
        write(50, KEY, null, range(3, 3));
        assertTrue(queue.isEmpty());
        assertEquals(50, queue.getLargestQueuedTimestamp());
        assertEquals(0, allocator.held);

        // Back from disabled, the format is delivered again, and a sample must start on a keyframe.
        queue.reset(true);
        // The non-key sample at 60 is dropped, so the first sample read is the one at 70.
        write(60, 0, null, range(6, 2));
        write(70, KEY, null, range(8, 2));
        readFormat();
        assertArrayEquals(range(8, 2), bytes(readSample()));

        // A reset of an enabled queue keeps the last read format.
        queue.reset(true);
        // No format read is needed before this sample.
        write(80, KEY, null, range(10, 2));
        assertEquals(80, readSample().timeUs);
    }

    @Test
    public void extractorInputIsReadUpToTheAllocationEndOrSkippedWhenDisabled() throws Exception {
        byte[] source = range(0, 18);
        int[] position = new int[1];
        // The input copies from `source` at `position` and returns -1 at the end. `skip` only
        // moves the position.
        ExtractorInput input = new ExtractorInput() {
            @Override
            public int read(byte[] target, int offset, int length) {
                int count = Math.min(length, source.length - position[0]);
                if (count == 0) {
                    return -1;
                }
                System.arraycopy(source, position[0], target, offset, count);
                position[0] += count;
                return count;
            }

            @Override
            public int skip(int length) {
                position[0] += length;
                return length;
            }
        };
        queue.format(format);
        // Asking for 18 bytes gives 16, the end of the first allocation, and the next call takes
        // the remaining 2. Once the source is empty, allowing the end gives -1, and not allowing
        // it throws `EOFException`.
        assertEquals(16, queue.sampleData(input, 18, false));
        assertEquals(2, queue.sampleData(input, 2, false));
        queue.sampleMetadata(0, KEY, 18, 0, null);
        assertEquals(-1, queue.sampleData(input, 2, true));
        assertThrows(EOFException.class, () -> queue.sampleData(input, 2, false));
        readFormat();
        assertArrayEquals(range(0, 18), bytes(readSample()));

        queue.disable();
        position[0] = 0;
        // A disabled queue skips the 5 bytes on the input instead of storing them.
        assertEquals(5, queue.sampleData(input, 5, false));
        assertEquals(5, position[0]);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void metadataRingGrowsPastItsCapacityKeepingOrder() {
        queue.format(format);
        for (int i = 0; i < 600; i++) {
            // Each sample is one byte, its time cast to `byte`.
            write(i, KEY, null, (byte) i);
        }
        readFormat();
        for (int i = 0; i < 300; i++) {
            assertEquals(i, readSample().timeUs);
        }
        // 1200 queued samples pass the initial 1000 entries while the ring has wrapped.
        for (int i = 600; i < 1500; i++) {
            write(i, KEY, null, (byte) i);
        }
        for (int i = 300; i < 1500; i++) {
            DecoderInputBuffer buffer = readSample();
            assertEquals(i, buffer.timeUs);
            assertArrayEquals(new byte[] {(byte) i}, bytes(buffer));
        }
        assertTrue(queue.isEmpty());
    }

    @Test
    public void sampleBeforeAnyFormatIsRejected() {
        // A sample written before any format throws `IllegalStateException`.
        assertThrows(IllegalStateException.class, () -> write(0, KEY, null, (byte) 1));
    }
}
