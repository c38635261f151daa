package unnamed;

/**
 * The image seen as a matrix of rectangular panes: black gaps between the panes, and the panes
 * alternately lighter and darker like a checkerboard.
 */
public class RectMatrixFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int cellW = Math.max(6, w / 16);
        int cellH = Math.max(4, h / 24);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x % cellW == 0 || y % cellH == 0) {
                    image.setPixel(x, y, 0, 0, 0);
                } else {
                    int shade = ((x / cellW + y / cellH) % 2 == 0) ? 25 : -25;
                    image.setPixel(x, y, image.getRed(x, y) + shade, image.getGreen(x, y) + shade,
                            image.getBlue(x, y) + shade);
                }
            }
        }
        return image;
    }
}
