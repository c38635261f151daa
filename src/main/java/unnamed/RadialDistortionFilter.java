package unnamed;

/**
 * A barrel lens: the centre of the image is magnified and the magnification falls off toward the
 * corners, which stay in place. Other radial distortions override scale.
 */
public class RadialDistortionFilter extends GeometryFilter {

    private static final float STRENGTH = 0.4f;

    @Override
    protected Point sourcePoint(int x, int y, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float scale = scale(x, y, width, height);
        return new Point(cx + (x - cx) * scale, cy + (y - cy) * scale);
    }

    /**
     * The pixel at (x, y) shows the point on its ray from the image centre at this many times its
     * own distance: below 1 magnifies, above 1 shrinks.
     */
    protected float scale(int x, int y, int width, int height) {
        return 1 - STRENGTH * (1 - VignetteFilter.distanceSquared(x, y, width, height));
    }
}
