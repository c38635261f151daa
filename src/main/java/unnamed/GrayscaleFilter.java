package unnamed;

/**
 * This class is filter for grayscale image
 */
public class GrayscaleFilter implements ImageFilter {
    @Override
    public ImageData process(ImageData image) {
        int grayscaleColor;
        int r;
        int g;
        int b;
        for (int i = 0; i < image.getWidth(); i++) {
            for (int j = 0; j < image.getHeight(); j++) {
                r = image.getRed(i, j);
                g = image.getGreen(i, j);
                b = image.getBlue(i, j);
                // The weights sum to 1.0, so the gray value stays within 0..255 and is truncated
                // toward zero.
                grayscaleColor = (int) ((r * 0.3) + (g * 0.59) + (b * 0.11));

                // Set all three channels to the gray value
                image.setPixel(i, j, grayscaleColor,grayscaleColor,grayscaleColor);


            }
        }
        return image;
    }
}
