package unnamed;

/** Large square pixels: each block of the image takes its average colour. */
public class PixelateFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        pixelate(image, Math.max(4, Math.min(image.getWidth(), image.getHeight()) / 50));
        return image;
    }

    /**
     * Fills each size x size block, from the top left corner, with its average colour; the blocks
     * at the right and bottom edges may be smaller.
     */
    static void pixelate(ImageData image, int size) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int by = 0; by < h; by += size) {
            for (int bx = 0; bx < w; bx += size) {
                int ex = Math.min(bx + size, w);
                int ey = Math.min(by + size, h);
                int r = 0;
                int g = 0;
                int b = 0;
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        r += image.getRed(x, y);
                        g += image.getGreen(x, y);
                        b += image.getBlue(x, y);
                    }
                }
                int n = (ex - bx) * (ey - by);
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        image.setPixel(x, y, r / n, g / n, b / n);
                    }
                }
            }
        }
    }
}
