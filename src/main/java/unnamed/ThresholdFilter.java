package unnamed;

/** Pure black and white: pixels at or above mid-gray brightness turn white, the rest black. */
public class ThresholdFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = image.getRed(x, y) * 0.3 + image.getGreen(x, y) * 0.59
                        + image.getBlue(x, y) * 0.11;
                int v = gray >= 128 ? 255 : 0;
                image.setPixel(x, y, v, v, v);
            }
        }
        return image;
    }
}
