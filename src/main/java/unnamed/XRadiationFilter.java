/*
 * Turns each pixel, in place, into inverted gray with contrast stretched around mid-gray, tinted
 * cold: red and green scaled down, blue raised.
 */
package unnamed;

/** An X-ray picture: inverted, contrasty brightness in a cold blue-white. */
public class XRadiationFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = 255 - image.getGray(x, y);
                // Example: inverted 200 gives 72 * 1.4 + 128 = 228.8.
                gray = (gray - 128) * 1.4 + 128;
                image.setPixel(x, y, ColorUtils.clampColor(gray * 0.85),
                        ColorUtils.clampColor(gray * 0.95), ColorUtils.clampColor(gray + 20));
            }
        }
        return image;
    }
}
