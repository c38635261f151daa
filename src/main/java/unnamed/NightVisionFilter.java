/*
 * Turns each pixel's gray into a noisy brightness level drawn mostly in green.
 */
package unnamed;

import java.util.Random;

/** Night-vision goggles: amplified brightness in phosphor green, with sensor noise. */
public class NightVisionFilter implements ImageFilter {

    private final Random random = new Random();

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = image.getGray(x, y);
                // The +20 and -20 cancel, so the noise adds 0..40. Gray 100 gives 160 to 200.
                double level = gray * 1.6 + 20 + random.nextInt(41) - 20;
                // Red and blue get a fifth of the level and green gets all of it.
                image.setPixel(x, y, ColorUtils.clampColor(level * 0.2),
                        ColorUtils.clampColor(level), ColorUtils.clampColor(level * 0.2));
            }
        }
        return image;
    }
}
