package unnamed;

/**
 * Checks that throw when a condition does not hold.
 */
public final class Assertions {

    private Assertions() {}

    /** Throws {@link IllegalArgumentException} if {@code expression} is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws {@link IllegalStateException} if {@code expression} is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
