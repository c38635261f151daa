package unnamed;

import java.io.IOException;

/**
 * Holds the error thrown when reading over HTTP fails.
 */
public final class HttpDataSource {

    /** Thrown when reading over HTTP fails. */
    public static final class HttpDataSourceException extends IOException {
    }
}
