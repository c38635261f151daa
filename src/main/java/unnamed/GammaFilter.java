package unnamed;

/**
 * Gamma curve: each channel, as a fraction of 255, is raised to the power gamma / 100, so values
 * under 100 lighten the midtones and values over 100 darken them.
 */
public class GammaFilter implements ImageFilter {

    private final int gamma;

    public GammaFilter(int gamma) {
        this.gamma = gamma;
    }

    @Override
    public ImageData process(ImageData image) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = ColorUtils.clampColor(255 * Math.pow(v / 255.0, gamma / 100.0));
        }
        return mapChannels(image, table);
    }

    /** Replaces each channel value v of every pixel with table[v]. */
    static ImageData mapChannels(ImageData image, int[] table) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, table[image.getRed(x, y)], table[image.getGreen(x, y)],
                        table[image.getBlue(x, y)]);
            }
        }
        return image;
    }
}
