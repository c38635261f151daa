package unnamed;

/**
 * The base of filters that move pixels rather than recolour them. By default each pixel of the
 * result takes the source pixel that sourcePoint names, held inside the image.
 */
public abstract class GeometryFilter implements ImageFilter {

    /** Where the pixel shown at (x, y) comes from; the default keeps it in place. */
    protected Point sourcePoint(int x, int y, int width, int height) {
        return new Point(x, y);
    }

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageData result = image.copy();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                Point p = sourcePoint(x, y, w, h);
                int sx = ColorUtils.clamp((int) p.x, 0, w - 1);
                int sy = ColorUtils.clamp((int) p.y, 0, h - 1);
                result.setPixel(x, y, image.getPixel(sx, sy));
            }
        }
        return result;
    }
}
