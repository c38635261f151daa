package unnamed;

import java.util.Random;

/** Film grain: each channel of each pixel gets its own random offset of up to 40 levels. */
public class NoiseFilter implements ImageFilter {

    private static final int AMOUNT = 40;

    private final Random random = new Random();

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, image.getRed(x, y) + noise(), image.getGreen(x, y) + noise(),
                        image.getBlue(x, y) + noise());
            }
        }
        return image;
    }

    private int noise() {
        return random.nextInt(2 * AMOUNT + 1) - AMOUNT;
    }
}
