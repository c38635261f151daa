package unnamed;

/** Pure black and white: pixels at or above mid-gray brightness turn white, the rest black. */
public class ThresholdFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double gray = image.getGray(x, y);
                int v = gray >= 128 ? 255 : 0;
                image.setPixel(x, y, v, v, v);
            }
        }
        return image;
    }
}
