package unnamed;

/**
 * Sharpens the photo with a 3x3 kernel: five times the pixel less its four neighbours, the edge
 * pixels standing in for neighbours outside the image.
 */
public class SharpFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageData result = image.copy();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = Math.max(x - 1, 0);
                int r = Math.min(x + 1, w - 1);
                int u = Math.max(y - 1, 0);
                int d = Math.min(y + 1, h - 1);
                result.setPixel(x, y,
                        5 * image.getRed(x, y) - image.getRed(l, y) - image.getRed(r, y)
                                - image.getRed(x, u) - image.getRed(x, d),
                        5 * image.getGreen(x, y) - image.getGreen(l, y) - image.getGreen(r, y)
                                - image.getGreen(x, u) - image.getGreen(x, d),
                        5 * image.getBlue(x, y) - image.getBlue(l, y) - image.getBlue(r, y)
                                - image.getBlue(x, u) - image.getBlue(x, d));
            }
        }
        return result;
    }
}
