package unnamed;

/**
 * The negative of the photo: every colour channel becomes 255 less its value.
 */
public class InvertFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setPixel(x, y, 255 - image.getRed(x, y), 255 - image.getGreen(x, y),
                        255 - image.getBlue(x, y));
            }
        }
        return image;
    }
}
