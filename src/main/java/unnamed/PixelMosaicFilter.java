package unnamed;

/** A bead mosaic: the image redrawn as round dots, each in its cell's average colour, on black. */
public class PixelMosaicFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int size = Math.max(6, Math.min(w, h) / 40);
        float radius = size / 2f;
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
                        float dx = x - bx + 0.5f - radius;
                        float dy = y - by + 0.5f - radius;
                        if (dx * dx + dy * dy <= radius * radius) {
                            image.setPixel(x, y, r / n, g / n, b / n);
                        } else {
                            image.setPixel(x, y, 0, 0, 0);
                        }
                    }
                }
            }
        }
        return image;
    }
}
