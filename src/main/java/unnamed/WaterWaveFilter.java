package unnamed;

/**
 * Ripples on water: rings spreading from the centre push each pixel in and out along its radius.
 */
public class WaterWaveFilter extends RadialDistortionFilter {

    @Override
    protected float scale(int x, int y, int width, int height) {
        float distance = (float) Math.hypot(x - width / 2f, y - height / 2f);
        if (distance == 0) {
            return 1;
        }
        float wavelength = Math.max(6, Math.max(width, height) / 12f);
        float amplitude = Math.max(2, wavelength / 4);
        float offset = amplitude * (float) Math.sin(2 * Math.PI * distance / wavelength);
        return 1 + offset / distance;
    }
}
