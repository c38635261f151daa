package unnamed;

/**
 * The format of the samples of a track.
 */
public final class Format {

    /** Offset added to sample times, or {@link Long#MAX_VALUE} if there is none. */
    public final long subsampleOffsetUs;

    public Format(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    /** Returns a copy of this format with another subsample offset. */
    public Format copyWithSubsampleOffsetUs(long subsampleOffsetUs) {
        return new Format(subsampleOffsetUs);
    }
}
