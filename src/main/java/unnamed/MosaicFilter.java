package unnamed;

/**
 * A tile mosaic: square tiles, each in the colour at its centre, set apart by dark grout lines.
 */
public class MosaicFilter implements ImageFilter {

    private static final int GROUT = 0x40;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int size = Math.max(6, Math.min(w, h) / 30);
        ImageData source = image.copy();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x % size == 0 || y % size == 0) {
                    image.setPixel(x, y, GROUT, GROUT, GROUT);
                } else {
                    int cx = Math.min(x - x % size + size / 2, w - 1);
                    int cy = Math.min(y - y % size + size / 2, h - 1);
                    image.setPixel(x, y, source.getPixel(cx, cy));
                }
            }
        }
        return image;
    }
}
