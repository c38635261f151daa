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
        return GammaFilter.mapChannels(image, table);
    }
}
