/*
 * Applies brightness/contrast and then auto-levels, each at half strength, passing the first
 * filter's output into the second.
 */
package unnamed;

public class AutoContrastFilter implements ImageFilter {
    @Override
    public ImageData process(ImageData image) {

        BrightnessContrastFilter brightnessContrastFilter = new BrightnessContrastFilter();
        brightnessContrastFilter.strength = 0.5f;
        image = brightnessContrastFilter.process(image);

        AutoLevelsFilter autoLevelsFilter = new AutoLevelsFilter();
        // The blend weight becomes (int)(0.5 * 255) = 127 of 255.
        autoLevelsFilter.strength = 0.5f;
        image = autoLevelsFilter.process(image);

        return image;
    }
}
