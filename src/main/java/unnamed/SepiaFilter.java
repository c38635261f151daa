/*
 * Draws each pixel's gray with red raised by 40, green by 20 and blue lowered by 20, each clamped.
 */
package unnamed;

/** Sepia: the brightness of each pixel in warm brown tones. */
public class SepiaFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = image.getGray(x, y);
                // For example, gray 100 becomes 140, 120, 80.
                image.setPixel(x, y, ColorUtils.clampColor(gray + 40),
                        ColorUtils.clampColor(gray + 20), ColorUtils.clampColor(gray - 20));
            }
        }
        return image;
    }
}
