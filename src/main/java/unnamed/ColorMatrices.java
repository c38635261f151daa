package unnamed;

/**
 * Colour matrices in the 4x5 layout of android.graphics.ColorMatrix (rows R, G, B, A; columns
 * R, G, B, A and an offset in 0..255), each a channel inversion or swap.
 */
public final class ColorMatrices {

    private ColorMatrices() {
    }

    /** Inverts the red channel. */
    public static float[] invertRed() {
        return new float[] {
                -1, 0, 0, 0, 255,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0};
    }

    /** Inverts the green channel. */
    public static float[] invertGreen() {
        return new float[] {
                1, 0, 0, 0, 0,
                0, -1, 0, 0, 255,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0};
    }

    /** Inverts the blue channel. */
    public static float[] invertBlue() {
        return new float[] {
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0};
    }

    /** Swaps the red and blue channels. */
    public static float[] swapRedBlue() {
        return new float[] {
                0, 0, 1, 0, 0,
                0, 1, 0, 0, 0,
                1, 0, 0, 0, 0,
                0, 0, 0, 1, 0};
    }
}
