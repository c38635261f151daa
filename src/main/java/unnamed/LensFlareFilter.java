package unnamed;

/**
 * Adds a lens flare: a bright glow with a thin ring in the upper left of the photo, and coloured
 * ghost discs along the line from it through the centre.
 */
public class LensFlareFilter implements ImageFilter {

    /** Ghosts as fractions of the way from the flare to the centre, radii and tints. */
    private static final double[] GHOST_AT = {0.6, 1.3, 1.8};
    private static final double[] GHOST_RADIUS = {0.06, 0.1, 0.04};
    private static final int[] GHOST_TINT = {0x60A0FF, 0x80FF80, 0xFFA060};

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        double size = Math.min(w, h);
        double fx = w * 0.3;
        double fy = h * 0.3;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d = Math.hypot(x - fx, y - fy) / size;
                double core = Math.exp(-d * d / 0.01);
                double ring = 0.4 * Math.exp(-Math.pow((d - 0.25) / 0.015, 2));
                double r = (core + ring) * 255;
                double g = r;
                double b = r;
                for (int i = 0; i < GHOST_AT.length; i++) {
                    double gx = fx + (w / 2.0 - fx) * GHOST_AT[i];
                    double gy = fy + (h / 2.0 - fy) * GHOST_AT[i];
                    if (Math.hypot(x - gx, y - gy) / size < GHOST_RADIUS[i]) {
                        r += ((GHOST_TINT[i] >> 16) & 0xFF) * 0.4;
                        g += ((GHOST_TINT[i] >> 8) & 0xFF) * 0.4;
                        b += (GHOST_TINT[i] & 0xFF) * 0.4;
                    }
                }
                image.setPixel(x, y, (int) (image.getRed(x, y) + r), (int) (image.getGreen(x, y) + g),
                        (int) (image.getBlue(x, y) + b));
            }
        }
        return image;
    }
}
