/*
 * Blurs with an 11-tap Gaussian kernel in two separable passes, horizontal then vertical. Each
 * pass reads only its source and writes into a copy, so the caller's image is left unchanged and a
 * new ImageData comes back.
 */
package unnamed;

/** A Gaussian blur (sigma 2), run along rows and then along columns. */
public class GaussianBlurFilter implements ImageFilter {

    private static final int RADIUS = 5;
    private static final double SIGMA = 2.0;

    @Override
    public ImageData process(ImageData image) {
        double[] kernel = new double[2 * RADIUS + 1];
        double sum = 0;
        for (int i = -RADIUS; i <= RADIUS; i++) {
            // The weight is exp(-i²/8); at i = ±5 it is about 0.044, so the outermost taps still
            // count.
            kernel[i + RADIUS] = Math.exp(-i * i / (2 * SIGMA * SIGMA));
            sum += kernel[i + RADIUS];
        }
        // Normalising makes the weights sum to 1, so a flat area keeps its exact colour.
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        ImageData rows = blur(image, kernel, 1, 0);
        return blur(rows, kernel, 0, 1);
    }

    /** One pass along (dx, dy); neighbours past the border repeat the edge pixel. */
    private static ImageData blur(ImageData source, double[] kernel, int dx, int dy) {
        int w = source.getWidth();
        int h = source.getHeight();
        ImageData result = source.copy();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double r = 0;
                double g = 0;
                double b = 0;
                for (int i = -RADIUS; i <= RADIUS; i++) {
                    // With (dx, dy) = (1, 0), only x moves; at x = 1, i = -5 clamps to 0, reusing
                    // the edge pixel.
                    int sx = ColorUtils.clamp(x + i * dx, 0, w - 1);
                    int sy = ColorUtils.clamp(y + i * dy, 0, h - 1);
                    double k = kernel[i + RADIUS];
                    r += source.getRed(sx, sy) * k;
                    g += source.getGreen(sx, sy) * k;
                    b += source.getBlue(sx, sy) * k;
                }
                result.setPixel(x, y, ColorUtils.clampColor(r), ColorUtils.clampColor(g),
                        ColorUtils.clampColor(b));
            }
        }
        return result;
    }
}
