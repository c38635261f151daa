package unnamed;

/**
 * A faded vintage print: lifted blacks, softer contrast, a warm yellow cast and darkened corners.
 */
public class VintageFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float keep = 1 - 0.35f * VignetteFilter.distanceSquared(x, y, w, h);
                image.setPixel(x, y, ColorUtils.clampColor((image.getRed(x, y) * 0.8 + 45) * keep),
                        ColorUtils.clampColor((image.getGreen(x, y) * 0.75 + 35) * keep),
                        ColorUtils.clampColor((image.getBlue(x, y) * 0.6 + 30) * keep));
            }
        }
        return image;
    }
}
