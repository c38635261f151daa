package unnamed;

/**
 * Tones the photo in one colour: its gray lightness is overlaid with the colour, and the toned
 * picture is mixed over the original by light (0 keeps the photo, 255 shows only the tone).
 */
public class ColorToneFilter implements ImageFilter {

    private final int rgb;
    private final int light;

    public ColorToneFilter(int rgb, int light) {
        this.rgb = rgb;
        this.light = light;
    }

    @Override
    public ImageData process(ImageData image) {
        int[] tone = {(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF};
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int[] c = {image.getRed(x, y), image.getGreen(x, y), image.getBlue(x, y)};
                int gray = image.getGray(x, y);
                for (int i = 0; i < 3; i++) {
                    int toned = FillPatternFilter.overlay(gray, tone[i]);
                    c[i] = (c[i] * (255 - light) + toned * light) / 255;
                }
                image.setPixel(x, y, c[0], c[1], c[2]);
            }
        }
        return image;
    }
}
