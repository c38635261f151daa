package unnamed;

/**
 * Cuts the photo into raised squares of the given size: the top and left edge of each square is
 * lightened and the bottom and right edge darkened by depth.
 */
public class ThreeDGridFilter implements ImageFilter {

    private final int size;
    private final int depth;

    public ThreeDGridFilter(int size, int depth) {
        this.size = size;
        this.depth = depth;
    }

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int delta = 0;
                if (x % size == 0 || y % size == 0) {
                    delta = depth;
                } else if (x % size == size - 1 || y % size == size - 1) {
                    delta = -depth;
                }
                if (delta != 0) {
                    image.setPixel(x, y, image.getRed(x, y) + delta, image.getGreen(x, y) + delta,
                            image.getBlue(x, y) + delta);
                }
            }
        }
        return image;
    }
}
