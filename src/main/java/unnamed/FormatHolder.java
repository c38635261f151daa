package unnamed;

/**
 * Holds the format returned by a read.
 */
public final class FormatHolder {

    public Format format;
}
