package unnamed;

/** Sobel edge detection: bright lines where the brightness changes, on black. */
public class EdgeFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] gray = grayLevels(image);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = Math.max(x - 1, 0);
                int r = Math.min(x + 1, w - 1);
                int t = Math.max(y - 1, 0);
                int b = Math.min(y + 1, h - 1);
                int gx = gray[t * w + r] + 2 * gray[y * w + r] + gray[b * w + r]
                        - gray[t * w + l] - 2 * gray[y * w + l] - gray[b * w + l];
                int gy = gray[b * w + l] + 2 * gray[b * w + x] + gray[b * w + r]
                        - gray[t * w + l] - 2 * gray[t * w + x] - gray[t * w + r];
                int edge = ColorUtils.clampColor(Math.sqrt(gx * gx + gy * gy));
                image.setPixel(x, y, edge, edge, edge);
            }
        }
        return image;
    }

    /**
     * The gray level of every pixel, row after row, so that a filter can still read them once it
     * has begun to write over the image.
     */
    static int[] grayLevels(ImageData image) {
        int w = image.getWidth();
        int[] gray = new int[w * image.getHeight()];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < w; x++) {
                gray[y * w + x] = image.getGray(x, y);
            }
        }
        return gray;
    }
}
