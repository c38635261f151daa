/*
 * Multiplies each channel's distance from the pixel's gray by 1.6 and clamps the result.
 */
package unnamed;

/** Makes colours more vivid: each channel is pushed 60% further from the pixel's gray. */
public class SaturationFilter implements ImageFilter {

    private static final double FACTOR = 1.6;

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                double gray = image.getGray(x, y);
                // For example, with gray 150, a red of 200 becomes 150 + 50 * 1.6 = 230. A channel
                // below the gray moves further down: 100 becomes 70.
                image.setPixel(x, y, ColorUtils.clampColor(gray + (r - gray) * FACTOR),
                        ColorUtils.clampColor(gray + (g - gray) * FACTOR),
                        ColorUtils.clampColor(gray + (b - gray) * FACTOR));
            }
        }
        return image;
    }
}
