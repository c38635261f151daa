/*
 * Buckets the 7x7 window around each pixel into brightness levels, taken from an unchanged copy.
 * It finds the level with the most pixels and writes the mean colour of that level's pixels.
 */
package unnamed;

/**
 * An oil painting: each pixel takes the average colour of the most common brightness level among
 * its neighbours within 3 pixels, which flattens detail into brush-like patches.
 */
public class OilPaintFilter implements ImageFilter {

    private static final int RADIUS = 3;
    private static final int LEVELS = 20;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        // The window reaches pixels above and to the left that are already rewritten, so all reads
        // go to the copy.
        ImageData source = image.copy();
        // These arrays are reused for every pixel and cleared at the start of each one.
        int[] count = new int[LEVELS];
        int[][] sum = new int[LEVELS][3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                java.util.Arrays.fill(count, 0);
                for (int[] s : sum) {
                    java.util.Arrays.fill(s, 0);
                }
                int best = 0;
                int right = Math.min(x + RADIUS, w - 1);
                int bottom = Math.min(y + RADIUS, h - 1);
                // The window is clipped at the image edges, so a corner pixel sees only 16 samples
                // instead of 49.
                for (int sy = Math.max(y - RADIUS, 0); sy <= bottom; sy++) {
                    for (int sx = Math.max(x - RADIUS, 0); sx <= right; sx++) {
                        int r = source.getRed(sx, sy);
                        int g = source.getGreen(sx, sy);
                        int b = source.getBlue(sx, sy);
                        // Dividing by 768 rather than 765 keeps white inside the range: 765 * 20 /
                        // 768 is 19.
                        int level = (r + g + b) * LEVELS / (3 * 256);
                        count[level]++;
                        sum[level][0] += r;
                        sum[level][1] += g;
                        sum[level][2] += b;
                        // Strict > means that on a tie the level that reached the count first
                        // keeps the lead.
                        if (count[level] > count[best]) {
                            best = level;
                        }
                    }
                }
                // n is at least 1, because the window always contains the pixel itself.
                int n = count[best];
                image.setPixel(x, y, sum[best][0] / n, sum[best][1] / n, sum[best][2] / n);
            }
        }
        return image;
    }
}
