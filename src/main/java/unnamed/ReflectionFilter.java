package unnamed;

/**
 * A reflection. Vertical: the bottom half shows the top half upside down, as on water, fading and
 * turning bluer with depth. Otherwise the right half shows the left half mirrored, fading toward
 * the right edge.
 */
public class ReflectionFilter extends MirrorFilter {

    private final boolean vertical;

    public ReflectionFilter(boolean vertical) {
        super(!vertical);
        this.vertical = vertical;
    }

    @Override
    public ImageData process(ImageData image) {
        ImageData result = super.process(image);
        int w = result.getWidth();
        int h = result.getHeight();
        for (int y = vertical ? h / 2 : 0; y < h; y++) {
            for (int x = vertical ? 0 : w / 2; x < w; x++) {
                // 0 at the mirror line, 1 at the far edge.
                float depth = vertical ? (y - h / 2f) / (h - h / 2f) : (x - w / 2f) / (w - w / 2f);
                float keep = 0.8f - 0.4f * depth;
                int blue = vertical ? 40 : 0;
                result.setPixel(x, y, (int) (result.getRed(x, y) * keep),
                        (int) (result.getGreen(x, y) * keep),
                        (int) (result.getBlue(x, y) * keep) + blue);
            }
        }
        return result;
    }
}
