package unnamed;

/**
 * A fixed brightness and contrast boost (brightness +20, contrast x1.3 about mid-gray). The result
 * is blended with the original by strength.
 */
public class BrightnessContrastFilter implements ImageFilter {

    private static final int BRIGHTNESS = 20;
    private static final double CONTRAST = 1.3;

    public float strength = 1;

    @Override
    public ImageData process(ImageData image) {
        // One lookup table serves all three channels.
        int[] lookupTable = new int[256];
        for (int v = 0; v < 256; v++) {
            lookupTable[v] = ColorUtils.clampColor((v + BRIGHTNESS - 128) * CONTRAST + 128);
        }

        // strength is scaled to 0..255, as in AutoLevelsFilter.
        int weight = (int) (strength * 255);
        int inverseWeight = 255 - weight;

        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                image.setPixel(x, y, (r * inverseWeight + lookupTable[r] * weight) / 255,
                        (g * inverseWeight + lookupTable[g] * weight) / 255,
                        (b * inverseWeight + lookupTable[b] * weight) / 255);
            }
        }
        return image;
    }
}
