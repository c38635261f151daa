package unnamed;

import java.io.IOException;

/**
 * Holds the error thrown when reading from a content provider fails.
 */
public final class ContentDataSource {

    /** Thrown when reading from a content provider fails. */
    public static final class ContentDataSourceException extends IOException {
    }
}
