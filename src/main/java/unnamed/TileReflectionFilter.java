package unnamed;

/**
 * Looks at the photo through a grid of glass tiles turned by an angle: inside each tile the
 * picture bends by the curvature, and each pixel averages sampling x sampling samples.
 */
public class TileReflectionFilter extends GeometryFilter {

    private final int squareSize;
    private final int curvature;
    private final double sin;
    private final double cos;
    private final int sampling;

    public TileReflectionFilter(int squareSize, int curvature, int angle, byte sampling) {
        this.squareSize = squareSize;
        this.curvature = curvature;
        this.sin = Math.sin(Math.toRadians(angle));
        this.cos = Math.cos(Math.toRadians(angle));
        this.sampling = sampling;
    }

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageData result = image.copy();
        int n = sampling * sampling;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int i = 0; i < n; i++) {
                    Point p = map(x + (i % sampling + 0.5f) / sampling,
                            y + (i / sampling + 0.5f) / sampling, w, h);
                    int sx = ColorUtils.clamp((int) p.x, 0, w - 1);
                    int sy = ColorUtils.clamp((int) p.y, 0, h - 1);
                    r += image.getRed(sx, sy);
                    g += image.getGreen(sx, sy);
                    b += image.getBlue(sx, sy);
                }
                result.setPixel(x, y, r / n, g / n, b / n);
            }
        }
        return result;
    }

    /** Turns the point into tile space, bends it within its tile and turns it back. */
    private Point map(float x, float y, int w, int h) {
        double cx = x - w / 2.0;
        double cy = y - h / 2.0;
        double u = cx * cos + cy * sin;
        double v = -cx * sin + cy * cos;
        double half = squareSize / 2.0;
        // Position inside the tile from -1 to 1; the sine pushes pixels away from the tile centre.
        double nu = (u - Math.floor(u / squareSize) * squareSize - half) / half;
        double nv = (v - Math.floor(v / squareSize) * squareSize - half) / half;
        u -= curvature * Math.sin(Math.PI * nu);
        v -= curvature * Math.sin(Math.PI * nv);
        return new Point((float) (u * cos - v * sin + w / 2.0), (float) (u * sin + v * cos + h / 2.0));
    }
}
