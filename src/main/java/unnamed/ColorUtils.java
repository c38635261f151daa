package unnamed;

/** Range helpers for colour arithmetic. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Rounds a channel value to the nearest int within 0..255. */
    public static int clampColor(double value) {
        return clamp((int) Math.round(value), 0, 255);
    }
}
