package unnamed;

/**
 * Overlays count copies of the photo turned about its centre by equal steps of a full turn, each
 * pixel the average of the copies, for a kaleidoscope-like illusion.
 */
public class IllusionFilter implements ImageFilter {

    private final int count;

    public IllusionFilter(int count) {
        this.count = count;
    }

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageData result = image.copy();
        double cx = (w - 1) / 2.0;
        double cy = (h - 1) / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int i = 0; i < count; i++) {
                    double cos = Math.cos(2 * Math.PI * i / count);
                    double sin = Math.sin(2 * Math.PI * i / count);
                    double dx = x - cx;
                    double dy = y - cy;
                    int sx = ColorUtils.clamp((int) Math.round(cx + dx * cos - dy * sin), 0, w - 1);
                    int sy = ColorUtils.clamp((int) Math.round(cy + dx * sin + dy * cos), 0, h - 1);
                    r += image.getRed(sx, sy);
                    g += image.getGreen(sx, sy);
                    b += image.getBlue(sx, sy);
                }
                result.setPixel(x, y, r / count, g / count, b / count);
            }
        }
        return result;
    }
}
