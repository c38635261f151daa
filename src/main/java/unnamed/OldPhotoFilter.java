/*
 * Puts each pixel's original channels through a brown colour matrix and scales the result by a
 * factor from its distance to the centre. It then adds one random grain value to all three
 * channels.
 */
package unnamed;

import java.util.Random;

/**
 * An old yellowed photograph: the classic brown-toned colour matrix, film grain and faded, darker
 * edges.
 */
public class OldPhotoFilter implements ImageFilter {

    private final Random random = new Random();

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                // Where distanceSquared is 0 the tone keeps its full strength; where it is 1 it is
                // halved.
                double keep = 1 - 0.5 * VignetteFilter.distanceSquared(x, y, w, h);
                // The grain runs from -15 to 15 and is the same for all three channels, so it
                // lightens or darkens without tinting.
                int grain = random.nextInt(31) - 15;
                image.setPixel(x, y,
                        ColorUtils.clampColor((0.393 * r + 0.769 * g + 0.189 * b) * keep + grain),
                        ColorUtils.clampColor((0.349 * r + 0.686 * g + 0.168 * b) * keep + grain),
                        ColorUtils.clampColor((0.272 * r + 0.534 * g + 0.131 * b) * keep + grain));
            }
        }
        return image;
    }
}
