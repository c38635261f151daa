package unnamed;

/** Lays a diagonal rainbow over the image: 40% of each pixel is the hue of its diagonal band. */
public class RainbowFilter implements ImageFilter {

    private static final double AMOUNT = 0.4;

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] hue = hueColor((x + y) * 6.0 / (w + h));
                image.setPixel(x, y, TintFilter.blend(image.getRed(x, y), hue[0], AMOUNT),
                        TintFilter.blend(image.getGreen(x, y), hue[1], AMOUNT),
                        TintFilter.blend(image.getBlue(x, y), hue[2], AMOUNT));
            }
        }
        return image;
    }

    /** The fully saturated colour of a hue given in sixths of the colour wheel (0..6). */
    private static int[] hueColor(double sixths) {
        int sector = (int) sixths % 6;
        int up = (int) (255 * (sixths - Math.floor(sixths)));
        int down = 255 - up;
        switch (sector) {
            case 0: return new int[] {255, up, 0};
            case 1: return new int[] {down, 255, 0};
            case 2: return new int[] {0, 255, up};
            case 3: return new int[] {0, down, 255};
            case 4: return new int[] {up, 0, 255};
            default: return new int[] {255, 0, down};
        }
    }
}
