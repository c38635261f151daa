package unnamed;

/** A warm rose tint: every pixel is blended 30% toward the tint colour. */
public class TintFilter implements ImageFilter {

    private static final int[] TINT = {255, 120, 140};
    private static final double AMOUNT = 0.3;

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, blend(image.getRed(x, y), TINT[0], AMOUNT),
                        blend(image.getGreen(x, y), TINT[1], AMOUNT),
                        blend(image.getBlue(x, y), TINT[2], AMOUNT));
            }
        }
        return image;
    }

    /** A channel value moved the given share (0..1) of the way to target, rounded. */
    static int blend(int value, int target, double amount) {
        return ColorUtils.clampColor(value * (1 - amount) + target * amount);
    }
}
