package unnamed;

/**
 * Gives the photo a raised bevel of the given width at its edges: lit along the top and left,
 * shaded along the bottom and right, strongest at the very edge.
 */
public class RaiseFrameFilter implements ImageFilter {

    private final int size;

    public RaiseFrameFilter(int size) {
        this.size = size;
    }

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The nearest edge decides; a light edge wins a tie so the corners split diagonally.
                int light = Math.min(x, y);
                int shade = Math.min(w - 1 - x, h - 1 - y);
                int d = Math.min(light, shade);
                if (d >= size) {
                    continue;
                }
                int delta = 128 * (size - d) / size;
                if (shade < light) {
                    delta = -delta;
                }
                image.setPixel(x, y, image.getRed(x, y) + delta, image.getGreen(x, y) + delta,
                        image.getBlue(x, y) + delta);
            }
        }
        return image;
    }
}
