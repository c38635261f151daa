package unnamed;

/**
 * Solarisation, as of an over-exposed print: channel values above mid gray are inverted, the
 * darker ones kept.
 */
public class SolarizeFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, solarize(image.getRed(x, y)), solarize(image.getGreen(x, y)),
                        solarize(image.getBlue(x, y)));
            }
        }
        return image;
    }

    private static int solarize(int v) {
        return v > 127 ? 255 - v : v;
    }
}
