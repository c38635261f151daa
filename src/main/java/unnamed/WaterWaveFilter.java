package unnamed;

/**
 * Ripples on water: rings spreading from the centre push each pixel in and out along its radius.
 */
public class WaterWaveFilter extends GeometryFilter {

    @Override
    protected Point sourcePoint(int x, int y, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float dx = x - cx;
        float dy = y - cy;
        float distance = (float) Math.hypot(dx, dy);
        if (distance == 0) {
            return new Point(x, y);
        }
        float wavelength = Math.max(6, Math.max(width, height) / 12f);
        float amplitude = Math.max(2, wavelength / 4);
        float offset = amplitude * (float) Math.sin(2 * Math.PI * distance / wavelength);
        return new Point(x + dx / distance * offset, y + dy / distance * offset);
    }
}
