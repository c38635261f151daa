package unnamed;

/** Emboss: each pixel shows its difference from the pixel above-left, on mid-gray. */
public class ReliefFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        ImageData source = image.copy();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int px = Math.max(x - 1, 0);
                int py = Math.max(y - 1, 0);
                int gray = 128 + 2 * (source.getGray(x, y) - source.getGray(px, py));
                image.setPixel(x, y, gray, gray, gray);
            }
        }
        return image;
    }
}
