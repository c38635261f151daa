package unnamed;

import java.io.EOFException;

/**
 * A source of bytes that a {@link TrackOutput} reads from or skips over.
 */
public interface ExtractorInput {

    /**
     * Reads up to {@code length} bytes into {@code target} at {@code offset}.
     *
     * @return The number of bytes read, or -1 at the end of the input.
     */
    int read(byte[] target, int offset, int length)
            throws EOFException, InterruptedException, AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException;

    /**
     * Skips up to {@code length} bytes.
     *
     * @return The number of bytes skipped, or -1 at the end of the input.
     */
    int skip(int length)
            throws EOFException, InterruptedException, AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException;
}
