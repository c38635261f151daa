package unnamed;

/** Darkens the image toward its corners; the centre keeps its brightness. */
public class VignetteFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float keep = 1 - 0.8f * distanceSquared(x, y, w, h);
                image.setPixel(x, y, (int) (image.getRed(x, y) * keep),
                        (int) (image.getGreen(x, y) * keep), (int) (image.getBlue(x, y) * keep));
            }
        }
        return image;
    }

    /**
     * How far (x, y) lies from the centre of a width x height image, as the squared share of the
     * half-diagonal: 0 at the centre, 1 at a corner.
     */
    static float distanceSquared(int x, int y, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        return ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / (cx * cx + cy * cy);
    }
}
