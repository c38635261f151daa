package unnamed;

/**
 * Rotates the colour channels: red takes the green value, green the blue and blue the red.
 */
public class ColorSwapFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, image.getGreen(x, y), image.getBlue(x, y), image.getRed(x, y));
            }
        }
        return image;
    }
}
