package unnamed;

/**
 * Changes the exposure by a number of hundredths of a stop: every channel is multiplied by
 * 2^(exposure / 100), so 100 doubles the light and -100 halves it.
 */
public class ExposureFilter implements ImageFilter {

    private final float exposure;

    public ExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    @Override
    public ImageData process(ImageData image) {
        double factor = Math.pow(2, exposure / 100.0);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, ColorUtils.clampColor(image.getRed(x, y) * factor),
                        ColorUtils.clampColor(image.getGreen(x, y) * factor),
                        ColorUtils.clampColor(image.getBlue(x, y) * factor));
            }
        }
        return image;
    }
}
