package unnamed;

/**
 * The settings a {@link BaseWrapper} is built with.
 */
public class WrapperConfig {
}
