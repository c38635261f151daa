package unnamed;

/**
 * Colours knocked apart: the red channel is taken from pixels to the left and the blue channel
 * from pixels to the right, so coloured fringes split off every edge.
 */
public class SmashColorFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int shift = Math.max(2, w / 50);
        ImageData source = image.copy();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < w; x++) {
                image.setPixel(x, y, source.getRed(Math.max(x - shift, 0), y),
                        source.getGreen(x, y), source.getBlue(Math.min(x + shift, w - 1), y));
            }
        }
        return image;
    }
}
