package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps sample bytes in fixed-length allocations taken from the allocator, and per-sample metadata
 * in a ring buffer. Byte positions are absolute offsets counted from the last clear.
 */
public final class SampleQueue implements TrackOutput {

  /** The queue is enabled and is not being written to. */
  private static final int STATE_RESET = 0;
  /** The queue is enabled and is currently being written to. */
  private static final int STATE_FILLED = 1;
  /** The queue is disabled, so written data is skipped. */
  private static final int STATE_DISABLED = 2;

  /**
   * A listener for changes to the format of samples in the queue.
   */
  public interface FormatListener {

    /**
     * Called when the format of samples in the queue changes.
     *
     * @param format The format.
     */
    void onFormatChanged(Format format);

  }

  private final Allocator allocator;
  private final int allocationLength;
  private final LinkedBlockingDeque<Allocation> allocationQueue;
  private final SampleMetadataQueue metadataQueue;
  private final ReadHolder readHolder;
  private final ParsableByteArray scratch;
  /**
   * Written from the writer thread and from reset/disable. Writing happens only while the state is
   * STATE_FILLED.
   */
  private final AtomicInteger state;

  // References into the linked list of allocations.
  private long firstAllocationOffset;
  private Allocation writeAllocation;

  private long sampleOffsetUs;

  private long totalBytesWritten;
  private int writeAllocationOffset;

  private Format downstreamFormat;
  private boolean pendingFormatAdjustment;
  private boolean waitingForKeyframe;
  private Format lastReadFormat;
  private FormatListener formatChangeListener;

  /**
   * @param allocator An {@link Allocator} from which allocations for sample
   *     data can be obtained.
   */
  public SampleQueue(Allocator allocator) {
    this.allocator = allocator;
    allocationLength = allocator.getIndividualAllocationLength();
    metadataQueue = new SampleMetadataQueue();
    allocationQueue = new LinkedBlockingDeque<>();
    readHolder = new ReadHolder();
    scratch = new ParsableByteArray(32);
    state = new AtomicInteger();
    // Starts "full" so that the first getWritableLength call takes a fresh allocation.
    writeAllocationOffset = allocationLength;
  }

  /**
   * Clears all buffered data and enables or disables the queue.
   *
   * @param enable True to enable the queue, false to disable it. If the queue was disabled before,
   *               the last read format is forgotten.
   */
  public void reset(boolean enable) {
    // If a write is in progress, that writer's finishRead sees the changed state and clears again
    // after it finishes.
    int previousState = state.getAndSet(enable ? STATE_RESET : STATE_DISABLED);
    clear();
    metadataQueue.resetLargestTimestamps();
    // Only a queue coming back from disabled forgets the last read format. readData then reports
    // the format again before any sample.
    if (previousState == STATE_DISABLED) {
      lastReadFormat = null;
    }
  }

  /**
   * Returns the absolute index of the write position in the queue.
   */
  public int getSize() {
    return metadataQueue.getWriteCount();
  }

  public void disable() {
    // While a write holds STATE_FILLED, clearing is left to that writer's finishRead. An already
    // disabled queue has nothing buffered.
    int previousState = state.getAndSet(STATE_DISABLED);
    if (previousState == STATE_RESET) {
      clear();
    }
  }

  /**
   * Returns whether there are any samples available to be read.
   *
   * @return Whether there are samples available to be read.
   */
  public boolean isEmpty() {
    return metadataQueue.isEmpty();
  }

  /**
   * Returns the format of the samples most recently written to the metadata queue, or null if no
   * upstream format is set.
   *
   * @return The format of the upstream samples.
   */
  public Format getUpstreamFormat() {
    return metadataQueue.getUpstreamFormat();
  }

  /**
   * Returns the largest sample timestamp that has been queued since the last {@link #reset(boolean)}.
   * This includes samples that have been discarded, and samples that are queued for later reading.
   *
   * @return The largest timestamp of any sample in the queue.
   */
  public long getLargestQueuedTimestamp() {
    return metadataQueue.getLargestQueuedTimestamp();
  }

  /**
   * Discards all samples in the queue and releases the allocations that held them.
   */
  public void discardToEnd() {
    long nextOffset = metadataQueue.discardAllAndGetOffset();
    // -1 means the queue was already empty, so there are no allocations to release.
    if (nextOffset != -1) {
      trimAllocations(nextOffset);
    }
  }

  /**
   * Attempts to discard samples from the queue to allow samples starting from the specified
   * timestamp to be read.
   *
   * @param timeUs The timestamp to discard to.
   * @param toKeyframe If true then attempts to only discard samples up to the keyframe nearest to
   *     or before the timestamp. Only has an effect if the {@code timeUs} is contained in the
   *     queue.
   * @return True if the discard leaves samples starting from a valid point for reading, false
   *     otherwise. False is returned if the discard request is invalid or no samples can be
   *     discarded.
   */
  public boolean advanceTo(long timeUs, boolean toKeyframe) {
    long nextOffset = metadataQueue.advanceTo(timeUs, toKeyframe);
    if (nextOffset == -1) {
      return false;
    }
    trimAllocations(nextOffset);
    return true;
  }

  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer,
                      boolean formatRequired, boolean loadingFinished, long decodeOnlyUntilUs) {
    // -5 means a format was read, -4 a buffer was read and -3 nothing was read.
    switch (metadataQueue.readData(
        formatHolder, buffer, formatRequired, loadingFinished, lastReadFormat, readHolder)) {
      case -5:
        // Remembered so the next read compares sample formats against it.
        lastReadFormat = formatHolder.format;
        return -5;

      case -4:
        // An end-of-stream buffer carries no sample bytes, so nothing is copied or trimmed.
        if (!buffer.isEndOfStream()) {
          if (buffer.timeUs < decodeOnlyUntilUs) {
            // Samples earlier than decodeOnlyUntilUs get the Integer.MIN_VALUE flag bit.
            buffer.addFlag(Integer.MIN_VALUE);
          }
          if (buffer.isEncrypted()) {
            // Encryption data sits in front of the sample bytes. This call moves readHolder.offset
            // past it and shrinks size, so only the payload is copied below.
            readEncryptionData(buffer, readHolder);
          }
          buffer.ensureSpaceForWrite(readHolder.size);
          copyToBuffer(readHolder.offset, buffer.data, readHolder.size);
          // Releases every allocation that lies wholly before the next sample.
          trimAllocations(readHolder.nextOffset);
        }
        return -4;

      case -3:
        return -3;

      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Layout at the sample start is a signal byte, then ivSize bytes of IV, then an optional 2-byte
   * subsample count and 6 bytes per subsample. For example a signal byte of 0x88 means subsamples
   * present and an 8-byte IV.
   */
  private void readEncryptionData(DecoderInputBuffer buffer, ReadHolder readHolder) {
    long offset = readHolder.offset;

    // Read the signal byte.
    scratch.reset(1);
    copyToArray(offset, scratch.data, 1);
    offset++;
    byte signalByte = scratch.data[0];
    boolean subsampleEncryption = (signalByte & 0x80) != 0;
    int ivSize = signalByte & 0x7F;

    // Read the initialization vector.
      if(buffer.cryptoInfo.iv==null){
          // Allocated only when absent and reused for later samples.
          buffer.cryptoInfo.iv=new byte[16];
      }
    copyToArray(offset, buffer.cryptoInfo.iv, ivSize);
    offset += ivSize;

    // Read the subsample count, if present.
    int subsampleCount;
    if (subsampleEncryption) {
      scratch.reset(2);
      copyToArray(offset, scratch.data, 2);
      offset += 2;
      subsampleCount = scratch.readUnsignedShort();
    } else {
      subsampleCount = 1;
    }

    // Write the clear and encrypted subsample sizes.
    int[] clearDataSizes = buffer.cryptoInfo.numBytesOfClearData;
    // Existing arrays are reused when long enough. Entries past subsampleCount keep stale values.
    if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
      clearDataSizes = new int[subsampleCount];
    }
    int[] encryptedDataSizes = buffer.cryptoInfo.numBytesOfEncryptedData;
    if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
      encryptedDataSizes = new int[subsampleCount];
    }
    if (subsampleEncryption) {
      // Each subsample has a 2-byte clear size and a 4-byte encrypted size. For example 3
      // subsamples take 18 bytes.
      int subsampleDataLength = 6 * subsampleCount;
      scratch.reset(subsampleDataLength);
      copyToArray(offset, scratch.data, subsampleDataLength);
      offset += subsampleDataLength;
      scratch.setPosition(0);
      for (int i = 0; i < subsampleCount; i++) {
        clearDataSizes[i] = scratch.readUnsignedShort();
        encryptedDataSizes[i] = scratch.readUnsignedIntToInt();
      }
    } else {
      clearDataSizes[0] = 0;
      // With no subsample table, everything after the header is encrypted. A 100-byte sample with
      // a 1-byte signal and an 8-byte IV leaves 91 encrypted bytes.
      encryptedDataSizes[0] = readHolder.size - (int) (offset - readHolder.offset);
    }

    // Populate the cryptoInfo.
    buffer.cryptoInfo.set(subsampleCount, clearDataSizes, encryptedDataSizes,
        readHolder.encryptionKey, buffer.cryptoInfo.iv, 1);

    // Adjust the offset and size to take into account the bytes read.
    int bytesRead = (int) (offset - readHolder.offset);
    // After this step offset points at the first payload byte.
    readHolder.offset += bytesRead;
    readHolder.size -= bytesRead;
  }

  /**
   * Copies sample data from the write allocations to {@code target}.
   *
   * @param absolutePosition The absolute position from which data should be copied.
   * @param target The buffer to copy into.
   * @param length The length of the data to copy.
   */
  private void copyToBuffer(long absolutePosition, ByteBuffer target, int length) {
    // Copies chunk by chunk, never past the end of one allocation. With an allocationLength of
    // 100, position 250 and length 80, it copies 50 bytes and then 30.
    int remaining = length;
    while (remaining > 0) {
      // Makes the head of allocationQueue the allocation that holds absolutePosition. This
      // releases earlier allocations, so bytes before that position cannot be read again.
      trimAllocations(absolutePosition);
      int positionInAllocation = (int) (absolutePosition - firstAllocationOffset);
      int toCopy = Math.min(remaining, allocationLength - positionInAllocation);
      Allocation allocation = allocationQueue.peek();
      target.put(allocation.data, allocation.translateOffset(positionInAllocation), toCopy);
      remaining -= toCopy;
      absolutePosition += toCopy;
    }
  }

  /**
   * Copies sample data from the write allocations to {@code target}.
   *
   * @param absolutePosition The absolute position from which data should be copied.
   * @param target The array to copy into.
   * @param length The length of the data to copy.
   */
  private void copyToArray(long absolutePosition, byte[] target, int length) {
    int bytesCopied = 0;
    while (bytesCopied < length) {
      // As in copyToBuffer, trimming keeps the queue head on the allocation that holds
      // absolutePosition.
      trimAllocations(absolutePosition);
      int positionInAllocation = (int) (absolutePosition - firstAllocationOffset);
      int toCopy = Math.min(length - bytesCopied, allocationLength - positionInAllocation);
      Allocation allocation = allocationQueue.peek();
      System.arraycopy(allocation.data, allocation.translateOffset(positionInAllocation), target, bytesCopied,
          toCopy);
      bytesCopied += toCopy;
      absolutePosition += toCopy;
    }
  }

  /**
   * Releases the whole allocations at the start of the allocation queue that lie entirely before
   * {@code absolutePosition}.
   *
   * @param absolutePosition The absolute position (inclusive) from which the next read operation
   *     will proceed.
   */
  private void trimAllocations(long absolutePosition) {
    // Integer division counts the whole allocations that lie before the position. With an
    // allocationLength of 100, a first offset of 0 and position 250, two allocations are released
    // and the first offset becomes 200. The distance must fit in an int.
    int relativePosition = (int) (absolutePosition - firstAllocationOffset);
    int allocationIndex = relativePosition / allocationLength;
    for (int i = 0; i < allocationIndex; i++) {
      allocator.release(allocationQueue.remove());
      firstAllocationOffset += allocationLength;
    }
  }

  /**
   * Sets a listener to call when the upstream format of samples changes.
   *
   * @param listener The listener to set.
   */
  public void setFormatChangeListener(FormatListener listener) {
    formatChangeListener = listener;
  }

  @Override
  public void format(Format format) {
    // The upstream format carries sampleOffsetUs. downstreamFormat keeps the unadjusted format, so
    // it can be passed through format() again.
    Format adjustedUpstreamFormat = withTimestampOffset(format, sampleOffsetUs);
    boolean formatChanged = metadataQueue.setUpstreamFormat(adjustedUpstreamFormat);
    downstreamFormat = format;
    pendingFormatAdjustment = false;
    // The listener fires only when the metadata queue reports a format that differs from the
    // previous one.
    if (formatChangeListener != null && formatChanged) {
      formatChangeListener.onFormatChanged(adjustedUpstreamFormat);
    }
  }

  @Override
  public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
      throws EOFException, InterruptedException, AssetDataSource.AssetDataSourceException,
      ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
      HttpDataSource.HttpDataSourceException {
    // When the queue is disabled or another write holds the state, the bytes are skipped so the
    // input still advances by what it consumed.
    if (!tryEnable()) {
      int bytesAppended = input.skip(length);
      if (bytesAppended == -1) {
        if (allowEndOfInput) {
          return -1;
        }
        throw new EOFException();
      }
      return bytesAppended;
    }
    int bytesRead;
    try {
      // Reads at most up to the end of the current allocation, so one call may return fewer than
      // length bytes.
      int toAppend = getWritableLength(length);
      Allocation writeAllocation = this.writeAllocation;
      bytesRead = input.read(writeAllocation.data, writeAllocation.translateOffset(writeAllocationOffset),
          toAppend);
      if (bytesRead == -1) {
        if (allowEndOfInput) {
          return -1;
        }
        throw new EOFException();
      }
      writeAllocationOffset += bytesRead;
      totalBytesWritten += bytesRead;
    }
    finally {
      // Runs even on EOF or an I/O error, so the state always leaves STATE_FILLED. It also clears
      // if a reset happened during the read.
      finishRead();
    }
    return bytesRead;
  }

  @Override
  public void sampleData(ParsableByteArray buffer, int length) {
    if (!tryEnable()) {
      buffer.skipBytes(length);
      return;
    }
    // Unlike the input variant, this loop spreads all length bytes across as many allocations as
    // needed.
    while (length > 0) {
      int thisAppendLength = getWritableLength(length);
      Allocation writeAllocation = this.writeAllocation;
      buffer.readBytes(writeAllocation.data, writeAllocation.translateOffset(writeAllocationOffset), thisAppendLength);
      length -= thisAppendLength;
      writeAllocationOffset += thisAppendLength;
      totalBytesWritten += thisAppendLength;
    }
    finishRead();
  }

  @Override
  public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
    if (pendingFormatAdjustment) {
      format(downstreamFormat);
    }

    if (!tryEnable()) {
      // A disabled queue still tracks the largest timestamp, so getLargestQueuedTimestamp keeps
      // advancing.
      metadataQueue.updateLargestTimestamp(timeUs);
      return;
    }

    try {
      if (waitingForKeyframe) {
        if ((flags & 1) == 0 || !metadataQueue.discardFrom(timeUs)) {
          return;
        }
        waitingForKeyframe = false;
      }

      timeUs += sampleOffsetUs;
      // The sample bytes are already written and end offset bytes before the write position. With
      // 1000 bytes written, size 200 and offset 50, the sample starts at 750.
      long absoluteOffset = totalBytesWritten - size - offset;
      metadataQueue.commitSample(timeUs, flags, absoluteOffset, size, encryptionKey);
    } finally {
      finishRead();
    }
  }

  private boolean tryEnable() {
    // Only one writer can move the state from STATE_RESET to STATE_FILLED. The move fails when the
    // queue is disabled or already being written.
    return state.compareAndSet(STATE_RESET, STATE_FILLED);
  }

  private void finishRead() {
    if (!state.compareAndSet(STATE_FILLED, STATE_RESET)) {
      // The queue was reset or disabled while it was being written to.
      clear();
    }
  }

  /**
   * Returns every allocation to the allocator and restarts absolute offsets at 0. The write offset
   * set to allocationLength forces a new allocation on the next write.
   */
  private void clear() {
    metadataQueue.clear();
    allocator.release(allocationQueue.toArray(new Allocation[allocationQueue.size()]));
    allocationQueue.clear();
    allocator.trim();
    firstAllocationOffset = 0;
    totalBytesWritten = 0;
    writeAllocation = null;
    writeAllocationOffset = allocationLength;
  }

  private int getWritableLength(int length) {
    // The current allocation is full, or there is none yet.
    if (writeAllocationOffset == allocationLength) {
      // Get a new prospective write allocation.
      writeAllocationOffset = 0;
      writeAllocation = allocator.allocate();
      allocationQueue.add(writeAllocation);
    }
    return Math.min(length, allocationLength - writeAllocationOffset);
  }

  private static Format withTimestampOffset(Format format, long offsetUs) {
    if (format == null) {
      return null;
    }
    // A null format is passed through. Long.MAX_VALUE is left unchanged rather than having the
    // offset added to it, and a zero offset returns the same instance.
    return offsetUs != 0 && format.subsampleOffsetUs != Long.MAX_VALUE
        ? format.copyWithSubsampleOffsetUs(format.subsampleOffsetUs + offsetUs) : format;
  }

  /**
   * A holder for information associated with a single read operation.
   */
  /* package */ static final class ReadHolder {
    /**
     * offset and size give the sample's absolute byte range. nextOffset is where the following
     * queued sample starts and is used to trim allocations.
     */
    public long offset;
    public long nextOffset;
    public int size;
    public byte[] encryptionKey;

    private ReadHolder() {}
  }

  /**
   * A queue of metadata describing the contents of the sample queue.
   */
  /* package */ static final class SampleMetadataQueue {

    /**
     * Parallel arrays used as a ring. queueSize entries run from readIndex to writeIndex, and
     * discardedCount + queueSize is the absolute write index.
     */
    private int capacity;
    private int[] sourceIds;
    private long[] offsets;
    private long[] timesUs;
    private int[] flags;
    private int[] sizes;
    private byte[][] encryptionKeys;
    private Format[] formats;

    private int sourceId;
    private int queueSize;
    private int readIndex;

    private int writeIndex;
    private int discardedCount;
    private long largestReadTimestamp;
    private long largestQueuedTimestamp;

    private boolean upstreamKeyframeRequired;
    private boolean upstreamFormatRequired;
    private Format upstreamFormat;


    public SampleMetadataQueue() {
      // Starts at 1000 entries and grows by 1000 whenever it fills.
      capacity = 1000;
      sourceIds = new int[capacity];
      offsets = new long[capacity];
      timesUs = new long[capacity];
      flags = new int[capacity];
      sizes = new int[capacity];
      encryptionKeys = new byte[capacity][];
      formats = new Format[capacity];
      largestReadTimestamp = Long.MIN_VALUE;
      largestQueuedTimestamp = Long.MIN_VALUE;
      upstreamFormatRequired = true;
      upstreamKeyframeRequired = true;
    }

    public void clear() {
      discardedCount = 0;
      readIndex = 0;
      writeIndex = 0;
      queueSize = 0;
      // The upstream format and the timestamps survive. The next committed sample must be a
      // keyframe.
      upstreamKeyframeRequired = true;
    }

    public void resetLargestTimestamps() {
      largestReadTimestamp = Long.MIN_VALUE;
      largestQueuedTimestamp = Long.MIN_VALUE;
    }

    public int getWriteCount() {
      return discardedCount + queueSize;
    }

    /**
     * Discards samples from the write end of the queue so that the write count becomes
     * {@code absolutePosition}.
     * <p>
     * May discard at most {@code queueSize} samples.
     *
     * @param absolutePosition The absolute index to which the write position is moved back.
     * @return The sample data offset at the new write position.
     */
    public long discardTo(int absolutePosition) {
      int discardCount = getWriteCount() - absolutePosition;
      Assertions.checkArgument(discardCount >= 0 && discardCount <= queueSize);

      if (discardCount == 0) {
        if (discardedCount == 0) {
          return 0;
        }
        // When writeIndex is 0 the newest sample sits in the last slot, capacity - 1.
        int lastSampleIndex = ((writeIndex == 0) ? capacity : writeIndex) - 1;
        return offsets[lastSampleIndex] + sizes[lastSampleIndex];
      }

      queueSize -= discardCount;
      writeIndex = (writeIndex + capacity - discardCount) % capacity;

      // Update the largest queued timestamp, assuming that the timestamps prior to the new write
      // index are the same.
      largestQueuedTimestamp = Long.MIN_VALUE;
      // Walks back from the newest kept sample until the first one with flag bit 1 set.
      for (int i = queueSize - 1; i >= 0; i--) {
        int sampleIndex = (readIndex + i) % capacity;
        largestQueuedTimestamp = Math.max(largestQueuedTimestamp, timesUs[sampleIndex]);
        if ((flags[sampleIndex] & 1) != 0) {
          break;
        }
      }
      return offsets[writeIndex];
    }

    /**
     * Returns whether the buffer is empty.
     *
     * @return true if there are no samples available.
     */
    public synchronized boolean isEmpty() {
      return queueSize == 0;
    }

    /**
     * Returns the current upstream format, or null if no upstream format is set.
     *
     * @return The upstream format, or null.
     */
    public synchronized Format getUpstreamFormat() {
      // Null until a non-null format is set, and again after a null format is passed.
      return upstreamFormatRequired ? null : upstreamFormat;
    }

    /**
     * Returns the current largest timestamp of any sample in the queue.
     *
     * @return The largest timestamp, or {@link Long#MIN_VALUE} if nothing has been queued or read.
     */
    public synchronized long getLargestQueuedTimestamp() {
      // Includes samples that were already read, so dequeuing never lowers the result.
      return Math.max(largestReadTimestamp, largestQueuedTimestamp);
    }

    /**
     * Attempts to read from the queue.
     *
     * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
     * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a sample. If the
     *     caller requires the sample data then it must ensure that {@link DecoderInputBuffer#data} references
     *     a valid buffer.
     * @param formatRequired True to provide the format immediately, false otherwise.
     * @param loadingFinished True if an empty queue should be considered the end of the stream.
     * @param downstreamFormat The current downstream {@link Format}. If the format of the next
     *     sample is different to the current downstream format then a format will be read.
     * @param extrasHolder The holder into which extras will be read. Extras are only read when a
     *     sample is dequeued.
     * @return -4 if a buffer was read, -5 if a format was read, or -3 if nothing was read.
     */
    public synchronized int readData(FormatHolder formatHolder, DecoderInputBuffer buffer,
                                     boolean formatRequired, boolean loadingFinished, Format downstreamFormat, ReadHolder extrasHolder) {
      if (queueSize == 0) {
        if (loadingFinished) {
          // When loading has finished, an empty queue reports an end-of-stream buffer.
          buffer.setFlags(DecoderInputBuffer.FLAG_END_OF_STREAM);
          return -4;
        } else if (upstreamFormat != null && (formatRequired || upstreamFormat != downstreamFormat)) {
          formatHolder.format = upstreamFormat;
          return -5;
        } else {
          return -3;
        }
      }
      // A format change is delivered first, and the sample stays queued for the next call.
      if (formatRequired || formats[readIndex] != downstreamFormat) {
        formatHolder.format = formats[readIndex];
        return -5;
      }

      // A flags-only buffer cannot take sample data, so nothing is dequeued.
      if (buffer.isFlagsOnly()) {
        return -3;
      }

      buffer.timeUs = timesUs[readIndex];
      buffer.setFlags(flags[readIndex]);
      extrasHolder.size = sizes[readIndex];
      extrasHolder.offset = offsets[readIndex];
      extrasHolder.encryptionKey = encryptionKeys[readIndex];

      largestReadTimestamp = Math.max(largestReadTimestamp, buffer.timeUs);
      queueSize--;
      readIndex++;
      discardedCount++;
      if (readIndex == capacity) {
        // Wrap around.
        readIndex = 0;
      }
      // This is the start of the next queued sample, or the end of this sample when the queue is
      // now empty.
      extrasHolder.nextOffset = queueSize > 0 ? offsets[readIndex]
          : extrasHolder.offset + extrasHolder.size;
      return -4;
    }

    /**
     * Discards all samples in the queue.
     *
     * @return The offset up to which allocations can be discarded, or -1 if
     *     no allocations can be discarded.
     */
    public synchronized long discardAllAndGetOffset() {
      if (queueSize == 0) {
        return -1L;
      }
      // With capacity 1000, readIndex 998 and queueSize 5, the last sample is at index 2 and
      // readIndex becomes 3.
      int lastSampleIndex = ((readIndex + queueSize) - 1) % capacity;
      readIndex = (readIndex + queueSize) % capacity;
      discardedCount += queueSize;
      queueSize = 0;
      return offsets[lastSampleIndex] + sizes[lastSampleIndex];
    }

    /**
     * Attempts to discard samples from the queue to allow samples starting from the specified
     * timestamp to be read.
     *
     * @param timeUs The timestamp to discard to.
     * @param toKeyframe If true then attempts to only discard samples up to the keyframe nearest to
     *     or before the timestamp. Only has an effect if the {@code timeUs} is contained in the
     *     queue.
     * @return The offset up to which allocations can be discarded, or -1 if
     *     no allocations can be discarded.
     */
    public synchronized long advanceTo(long timeUs, boolean toKeyframe) {
      // Returns -1 when the queue is empty or the target lies before the first queued sample.
      if (queueSize == 0 || timeUs < timesUs[readIndex]) {
        return -1L;
      }
      // A target past the queued range is allowed only when seeking to a keyframe.
      if (timeUs > largestQueuedTimestamp && !toKeyframe) {
        return -1L;
      }
      int lastKeyframeIndex = -1;
      int sampleIndex = readIndex;
      int sampleCount = 0;
      // Tracks the last keyframe whose time is at or before timeUs. Reading then starts there, and
      // with no such keyframe nothing is discarded.
      while (sampleIndex != writeIndex && timesUs[sampleIndex] <= timeUs) {
        if ((flags[sampleIndex] & 1) != 0) {
          lastKeyframeIndex = sampleCount;
        }
        sampleIndex = (sampleIndex + 1) % capacity;
        sampleCount++;
      }
      if (lastKeyframeIndex == -1) {
        return -1L;
      }

      readIndex = (readIndex + lastKeyframeIndex) % capacity;
      discardedCount += lastKeyframeIndex;
      queueSize -= lastKeyframeIndex;
      return offsets[readIndex];
    }

    public synchronized boolean setUpstreamFormat(Format format) {
      if (format == null) {
        upstreamFormatRequired = true;
        return false;
      }
      upstreamFormatRequired = false;
      // An equal format is not a change and keeps the existing instance.
      if (Util.areEqual(format,upstreamFormat)) {
        return false;
      }
      upstreamFormat = format;
      return true;
    }

    public synchronized void commitSample(long timeUs, int sampleFlags, long offset, int size,
                                          byte[] encryptionKey) {
      // After a clear, samples are dropped until one with flag bit 1 arrives.
      if (upstreamKeyframeRequired) {
        if ((sampleFlags & 1) == 0) {
          return;
        }
        upstreamKeyframeRequired = false;
      }
      // A format must be set before any sample is committed.
      Assertions.checkState(!upstreamFormatRequired);
      updateLargestTimestamp(timeUs);

      timesUs[writeIndex] = timeUs;
      offsets[writeIndex] = offset;
      sizes[writeIndex] = size;
      flags[writeIndex] = sampleFlags;
      encryptionKeys[writeIndex] = encryptionKey;
      formats[writeIndex] = upstreamFormat;
      sourceIds[writeIndex] = sourceId;
      queueSize++;
      // The ring is full, so the entries are unrolled from readIndex into a larger array. With
      // capacity 1000 and readIndex 300, slots 300..999 and then 0..299 are copied, and writeIndex
      // becomes 1000 of 2000.
      if (queueSize == capacity) {
        // Increase the capacity.
        int newCapacity = capacity + 1000;
        int[] newSourceIds = new int[newCapacity];
        long[] newOffsets = new long[newCapacity];
        long[] newTimesUs = new long[newCapacity];
        int[] newFlags = new int[newCapacity];
        int[] newSizes = new int[newCapacity];
        byte[][] newEncryptionKeys = new byte[newCapacity][];
        Format[] newFormats = new Format[newCapacity];
        int beforeWrap = capacity - readIndex;
        System.arraycopy(timesUs, readIndex, newTimesUs, 0, beforeWrap);
        System.arraycopy(offsets, readIndex, newOffsets, 0, beforeWrap);
        System.arraycopy(flags, readIndex, newFlags, 0, beforeWrap);
        System.arraycopy(sizes, readIndex, newSizes, 0, beforeWrap);
        System.arraycopy(encryptionKeys, readIndex, newEncryptionKeys, 0, beforeWrap);
        System.arraycopy(formats, readIndex, newFormats, 0, beforeWrap);
        System.arraycopy(sourceIds, readIndex, newSourceIds, 0, beforeWrap);
        int afterWrap = readIndex;
        System.arraycopy(timesUs, 0, newTimesUs, beforeWrap, afterWrap);
        System.arraycopy(offsets, 0, newOffsets, beforeWrap, afterWrap);
        System.arraycopy(flags, 0, newFlags, beforeWrap, afterWrap);
        System.arraycopy(sizes, 0, newSizes, beforeWrap, afterWrap);
        System.arraycopy(encryptionKeys, 0, newEncryptionKeys, beforeWrap, afterWrap);
        System.arraycopy(formats, 0, newFormats, beforeWrap, afterWrap);
        System.arraycopy(sourceIds, 0, newSourceIds, beforeWrap, afterWrap);
        timesUs = newTimesUs;
        offsets = newOffsets;
        flags = newFlags;
        sizes = newSizes;
        encryptionKeys = newEncryptionKeys;
        formats = newFormats;
        sourceIds = newSourceIds;
        readIndex = 0;
        writeIndex = capacity;
        queueSize = capacity;
        capacity = newCapacity;
      } else {
        writeIndex++;
        if (writeIndex == capacity) {
          // Wrap around.
          writeIndex = 0;
        }
      }
    }

    public synchronized void updateLargestTimestamp(long timeUs) {
      largestQueuedTimestamp = Math.max(largestQueuedTimestamp, timeUs);
    }

    public synchronized boolean discardFrom(long timeUs) {
      // Refuses when a sample at or after timeUs has already been read. Otherwise it drops queued
      // samples with times at or after timeUs from the write end.
      if (largestReadTimestamp >= timeUs) {
        return false;
      }
      int samplesToDiscard = queueSize;
      while (samplesToDiscard > 0
          && timesUs[((readIndex + samplesToDiscard) - 1) % capacity]
          >= timeUs) {
        samplesToDiscard--;
      }
      discardTo(discardedCount + samplesToDiscard);
      return true;
    }
  }

}
