package unnamed;

import java.io.IOException;

/**
 * Holds the error thrown when reading an asset fails.
 */
public final class AssetDataSource {

    /** Thrown when reading an asset fails. */
    public static final class AssetDataSourceException extends IOException {
    }
}
