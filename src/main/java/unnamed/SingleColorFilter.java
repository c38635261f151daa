package unnamed;

/**
 * Keeps the colour channels the given RGB colour has and grays the rest: each channel moves from
 * the pixel's gray towards its own value as far as the colour's channel reaches (0 gray, 255 kept).
 */
public class SingleColorFilter implements ImageFilter {

    private final int rgb;

    public SingleColorFilter(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public ImageData process(ImageData image) {
        int keepR = (rgb >> 16) & 0xFF;
        int keepG = (rgb >> 8) & 0xFF;
        int keepB = rgb & 0xFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int r = image.getRed(x, y);
                int g = image.getGreen(x, y);
                int b = image.getBlue(x, y);
                int gray = image.getGray(x, y);
                image.setPixel(x, y, gray + (r - gray) * keepR / 255, gray + (g - gray) * keepG / 255,
                        gray + (b - gray) * keepB / 255);
            }
        }
        return image;
    }
}
