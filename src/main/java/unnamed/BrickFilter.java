package unnamed;

/**
 * The image painted on a brick wall: light mortar lines in a staggered brick pattern, and each
 * brick shaded a little and tinted toward brick red.
 */
public class BrickFilter implements ImageFilter {

    private static final int MORTAR = 200;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int brickH = Math.max(4, h / 20);
        int brickW = 2 * brickH;
        for (int y = 0; y < h; y++) {
            int row = y / brickH;
            // Every other row of bricks is shifted by half a brick.
            int shifted = (row % 2 == 1) ? brickW / 2 : 0;
            for (int x = 0; x < w; x++) {
                int bx = x + shifted;
                if (y % brickH == 0 || bx % brickW == 0) {
                    image.setPixel(x, y, MORTAR, MORTAR, MORTAR - 10);
                    continue;
                }
                // Each brick gets its own fixed shade from its position.
                int shade = ((row * 7 + bx / brickW * 13) % 5) * 6 - 12;
                image.setPixel(x, y, image.getRed(x, y) * 9 / 10 + 20 + shade,
                        image.getGreen(x, y) * 8 / 10 + shade,
                        image.getBlue(x, y) * 8 / 10 + shade);
            }
        }
        return image;
    }
}
