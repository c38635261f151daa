/*
 * Replaces each pixel with the gradient of each channel, doubled. The gradient is measured against
 * the pixel's right and lower neighbours in an unchanged copy, so flat areas turn black and edges
 * glow in their own colours.
 */
package unnamed;

/** Glowing coloured outlines: each channel's own gradient, amplified, on black. */
public class NeonFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageData source = image.copy();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = source.getPixel(x, y);
                int right = source.getPixel(Math.min(x + 1, w - 1), y);
                int below = source.getPixel(x, Math.min(y + 1, h - 1));
                int[] out = new int[3];
                for (int ch = 0; ch < 3; ch++) {
                    // The shift picks the channel from the packed int: 16 for red, 8 for green, 0
                    // for blue.
                    int shift = 16 - 8 * ch;
                    int c = (p >> shift) & 0xFF;
                    int dx = c - ((right >> shift) & 0xFF);
                    int dy = c - ((below >> shift) & 0xFF);
                    // For example, dx 30 and dy 40 give a magnitude of 50, doubled to 100. On the
                    // last column or row the neighbour is the pixel itself, so that difference is
                    // 0.
                    out[ch] = ColorUtils.clampColor(2 * Math.sqrt(dx * dx + dy * dy));
                }
                image.setPixel(x, y, out[0], out[1], out[2]);
            }
        }
        return image;
    }
}
