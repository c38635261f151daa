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
                int diff = (source.getRed(x, y) - source.getRed(px, py)) * 30
                        + (source.getGreen(x, y) - source.getGreen(px, py)) * 59
                        + (source.getBlue(x, y) - source.getBlue(px, py)) * 11;
                int gray = 128 + 2 * diff / 100;
                image.setPixel(x, y, gray, gray, gray);
            }
        }
        return image;
    }
}
