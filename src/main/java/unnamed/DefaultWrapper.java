/*
 * Final BaseWrapper subclass whose two constructors just delegate to the parent's.
 */
package unnamed;

public final class DefaultWrapper extends BaseWrapper {

    public DefaultWrapper() { super(); }

    public DefaultWrapper(WrapperConfig configurator) {
        super(configurator);
    }
}
