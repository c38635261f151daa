package unnamed;

/** A bead mosaic: the image redrawn as round dots, each in its cell's average colour, on black. */
public class PixelMosaicFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int size = Math.max(6, Math.min(w, h) / 40);
        float radius = size / 2f;
        PixelateFilter.pixelate(image, size);
        // Blacks out each cell around the dot inscribed in it.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x % size + 0.5f - radius;
                float dy = y % size + 0.5f - radius;
                if (dx * dx + dy * dy > radius * radius) {
                    image.setPixel(x, y, 0, 0, 0);
                }
            }
        }
        return image;
    }
}
