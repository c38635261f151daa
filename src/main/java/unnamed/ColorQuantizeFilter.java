/*
 * Builds a palette from the image itself and then maps the image onto it. A first pass counts
 * pixels in 4096 bins of 4 bits per channel and sums their colours. The palette takes the mean
 * colour of up to 16 of the fullest bins, and a second pass replaces each pixel with its nearest
 * palette entry by squared RGB distance.
 */
package unnamed;

/**
 * Reduces the image to a palette of its 16 most common colours (counted at 4 bits a channel);
 * each pixel takes the nearest palette colour.
 */
public class ColorQuantizeFilter implements ImageFilter {

    private static final int COLORS = 16;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] count = new int[4096];
        // These are long so that a bin's total can exceed the int range on large images.
        long[][] sum = new long[4096][3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                // For example, (200, 100, 50) gives nibbles 12, 6 and 3, which makes bin 12*256 +
                // 6*16 + 3 = 3171.
                int bin = (r >> 4) << 8 | (g >> 4) << 4 | b >> 4;
                count[bin]++;
                sum[bin][0] += r;
                sum[bin][1] += g;
                sum[bin][2] += b;
            }
        }
        // The palette is the mean colour of each of the most crowded bins.
        int[][] palette = new int[COLORS][];
        int size = 0;
        // Each pass takes the fullest remaining bin, the lowest index on a tie, and then zeroes
        // its count. It stops early once no counted bin is left, so size can be below 16.
        for (; size < COLORS; size++) {
            int best = 0;
            for (int bin = 1; bin < 4096; bin++) {
                if (count[bin] > count[best]) {
                    best = bin;
                }
            }
            if (count[best] == 0) {
                break;
            }
            palette[size] = new int[] {(int) (sum[best][0] / count[best]),
                    (int) (sum[best][1] / count[best]), (int) (sum[best][2] / count[best])};
            count[best] = 0;
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] nearest = palette[0];
                int bestDistance = Integer.MAX_VALUE;
                for (int i = 0; i < size; i++) {
                    int dr = palette[i][0] - image.getRed(x, y);
                    int dg = palette[i][1] - image.getGreen(x, y);
                    int db = palette[i][2] - image.getBlue(x, y);
                    int distance = dr * dr + dg * dg + db * db;
                    // The strict < keeps the earlier, fuller entry when two distances tie.
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        nearest = palette[i];
                    }
                }
                image.setPixel(x, y, nearest[0], nearest[1], nearest[2]);
            }
        }
        return image;
    }
}
