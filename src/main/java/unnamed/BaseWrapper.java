package unnamed;

/**
 * Base of the wrappers; keeps the {@link WrapperConfig} it was built with.
 */
public abstract class BaseWrapper {

    protected final WrapperConfig config;

    /** Uses a default {@link WrapperConfig}. */
    protected BaseWrapper() {
        this(new WrapperConfig());
    }

    protected BaseWrapper(WrapperConfig config) {
        this.config = config;
    }
}
