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

        return AutoLevelsFilter.blend(image, lookupTable, lookupTable, lookupTable, strength);
    }
}
