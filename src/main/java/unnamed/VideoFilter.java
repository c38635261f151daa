package unnamed;

/**
 * Makes the photo look as if shown on a video screen: scan lines, RGB stripes, a dot mask or
 * staggered RGB triads, one look per mode.
 */
public class VideoFilter implements ImageFilter {

    /** The four screen looks. */
    public enum Mode {
        /** Every other row darkened, like interlaced scan lines. */
        FIRST,
        /** Vertical red, green and blue stripes, like an aperture grille. */
        SECOND,
        /** Round dots on a 3x3 grid, darker between the dots. */
        THIRD,
        /** Red, green and blue triads that step one pixel each row, in diagonal stripes. */
        FOURTH
    }

    private final Mode mode;

    public VideoFilter(Mode mode) {
        this.mode = mode;
    }

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                switch (mode) {
                    case FIRST:
                        if (y % 2 == 1) {
                            image.setPixel(x, y, r / 2, g / 2, b / 2);
                        }
                        break;
                    case SECOND:
                        image.setPixel(x, y, stripe(r, x % 3 == 0), stripe(g, x % 3 == 1),
                                stripe(b, x % 3 == 2));
                        break;
                    case THIRD:
                        // Full brightness at the centre of each 3x3 cell, less towards its corners.
                        double dx = x % 3 - 1;
                        double dy = y % 3 - 1;
                        double k = 1 - Math.sqrt(dx * dx + dy * dy) / 2;
                        image.setPixel(x, y, (int) (r * k), (int) (g * k), (int) (b * k));
                        break;
                    default:
                        int c = (x + y) % 3;
                        image.setPixel(x, y, stripe(r, c == 0), stripe(g, c == 1), stripe(b, c == 2));
                        break;
                }
            }
        }
        return image;
    }

    /** A channel at full strength in its own stripe and at a third elsewhere. */
    private static int stripe(int value, boolean lit) {
        return lit ? value : value / 3;
    }
}
