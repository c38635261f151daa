package unnamed;

/**
 * A surveillance-screen look: a contrasty blue-gray monochrome picture with darker bands on every
 * fourth row.
 */
public class BigBrotherFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            double band = (y % 4 == 3) ? 0.7 : 1.0;
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = image.getGray(x, y);
                gray = ((gray - 128) * 1.2 + 128) * band;
                image.setPixel(x, y, ColorUtils.clampColor(gray * 0.75),
                        ColorUtils.clampColor(gray * 0.85), ColorUtils.clampColor(gray + 30));
            }
        }
        return image;
    }
}
