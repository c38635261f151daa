package unnamed;

/**
 * Cuts each colour channel down to the given number of evenly spaced levels, for flat poster-like
 * areas of colour.
 */
public class PosterizeFilter implements ImageFilter {

    private final int levels;

    public PosterizeFilter(int levels) {
        this.levels = levels;
    }

    @Override
    public ImageData process(ImageData image) {
        int[] table = new int[256];
        double step = 255.0 / (levels - 1);
        for (int v = 0; v < 256; v++) {
            table[v] = ColorUtils.clampColor(Math.round(v / step) * step);
        }
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, table[image.getRed(x, y)], table[image.getGreen(x, y)],
                        table[image.getBlue(x, y)]);
            }
        }
        return image;
    }
}
