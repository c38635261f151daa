package unnamed;

/**
 * Small shared helpers.
 */
public final class Util {

    private Util() {}

    /** Returns whether two objects are both null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
