package unnamed;

/**
 * Soft white-feathered edges: inside an oval the image stays as it is, and outside it fades
 * smoothly to white, so the corners are white.
 */
public class FeatherFilter implements ImageFilter {

    private static final float INNER = 0.6f;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // 1 on the oval that touches the image's sides.
                float dx = (x + 0.5f - cx) / cx;
                float dy = (y + 0.5f - cy) / cy;
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                float white = Math.min(1, Math.max(0, (d - INNER) / (1 - INNER)));
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                image.setPixel(x, y, ColorUtils.clampColor(r + (255 - r) * white),
                        ColorUtils.clampColor(g + (255 - g) * white),
                        ColorUtils.clampColor(b + (255 - b) * white));
            }
        }
        return image;
    }
}
