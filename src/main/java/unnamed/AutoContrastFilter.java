package unnamed;

/**
 * Half-strength brightness and contrast runs first. The half-strength auto levels step then
 * measures the histogram of that output.
 */
public class AutoContrastFilter implements ImageFilter {
    @Override
    public ImageData process(ImageData image) {

        BrightnessContrastFilter brContrastFilter = new BrightnessContrastFilter();
        brContrastFilter.strength = 0.5f;
        image = brContrastFilter.process(image);

        AutoLevelsFilter bottomTopFilter = new AutoLevelsFilter();
        bottomTopFilter.strength = 0.5f;
        image = bottomTopFilter.process(image);

        return image;
    }
}
