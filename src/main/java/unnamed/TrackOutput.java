package unnamed;

import java.io.EOFException;

/**
 * Receives the output of one track: its format, its sample bytes and the metadata of each sample.
 */
public interface TrackOutput {

    /**
     * Called when the format of the track is known or changes.
     */
    void format(Format format);

    /**
     * Appends up to {@code length} bytes read from {@code input}.
     *
     * @return The number of bytes appended, or -1 if the input ended and that was allowed.
     */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedException, AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException;

    /**
     * Appends {@code length} bytes read from {@code data}.
     */
    void sampleData(ParsableByteArray data, int length);

    /**
     * Ends a sample whose last byte was appended {@code offset} bytes before the current write
     * position and which is {@code size} bytes long.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey);
}
