package unnamed;

import java.io.IOException;

/**
 * Holds the error thrown when reading a file fails.
 */
public final class FileDataSource {

    /** Thrown when reading a file fails. */
    public static final class FileDataSourceException extends IOException {
    }
}
