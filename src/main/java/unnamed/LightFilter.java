package unnamed;

/**
 * A light spot: a round glow at the upper-left third of the image that brightens the pixels most
 * at its centre and fades out at its edge.
 */
public class LightFilter implements ImageFilter {

    private static final int INTENSITY = 150;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        float cx = w / 3f;
        float cy = h / 3f;
        float radius = Math.min(w, h) / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d = Math.hypot(x - cx, y - cy);
                if (d < radius) {
                    int add = (int) (INTENSITY * (1 - d / radius));
                    image.setPixel(x, y, image.getRed(x, y) + add, image.getGreen(x, y) + add,
                            image.getBlue(x, y) + add);
                }
            }
        }
        return image;
    }
}
