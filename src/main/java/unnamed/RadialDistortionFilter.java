package unnamed;

/**
 * A barrel lens: the centre of the image is magnified and the magnification falls off toward the
 * corners, which stay in place.
 */
public class RadialDistortionFilter extends GeometryFilter {

    private static final float STRENGTH = 0.4f;

    @Override
    protected Point sourcePoint(int x, int y, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float dx = x - cx;
        float dy = y - cy;
        // Distance from the centre as a share of the half-diagonal, squared.
        float r2 = (dx * dx + dy * dy) / (cx * cx + cy * cy);
        float scale = 1 - STRENGTH * (1 - r2);
        return new Point(cx + dx * scale, cy + dy * scale);
    }
}
