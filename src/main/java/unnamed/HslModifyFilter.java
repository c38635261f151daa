package unnamed;

/**
 * Turns the hue of every pixel by a number of degrees in HSL space, keeping saturation and
 * lightness.
 */
public class HslModifyFilter implements ImageFilter {

    /** Changes one colour in place, given as red, green and blue from 0 to 1. */
    interface UnitColorMap {
        void map(double[] rgb);
    }

    private final float degrees;

    public HslModifyFilter(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public ImageData process(ImageData image) {
        return mapUnitColors(image, this::turnHue);
    }

    /**
     * Runs every pixel's colour, as fractions of 255, through map and writes the result back
     * rounded to 0..255.
     */
    static ImageData mapUnitColors(ImageData image, UnitColorMap map) {
        double[] rgb = new double[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                rgb[0] = image.getRed(x, y) / 255.0;
                rgb[1] = image.getGreen(x, y) / 255.0;
                rgb[2] = image.getBlue(x, y) / 255.0;
                map.map(rgb);
                image.setPixel(x, y, ColorUtils.clampColor(255 * rgb[0]),
                        ColorUtils.clampColor(255 * rgb[1]), ColorUtils.clampColor(255 * rgb[2]));
            }
        }
        return image;
    }

    private void turnHue(double[] rgb) {
        double r = rgb[0];
        double g = rgb[1];
        double b = rgb[2];
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double l = (max + min) / 2;
        double d = max - min;
        if (d == 0) {
            return; // a gray has no hue to turn
        }
        double s = l > 0.5 ? d / (2 - max - min) : d / (max + min);
        double h = max == r ? (g - b) / d + (g < b ? 6 : 0)
                : max == g ? (b - r) / d + 2 : (r - g) / d + 4;
        h = ((h / 6 + degrees / 360.0) % 1 + 1) % 1;
        double q = l < 0.5 ? l * (1 + s) : l + s - l * s;
        double p = 2 * l - q;
        rgb[0] = hueToChannel(p, q, h + 1 / 3.0);
        rgb[1] = hueToChannel(p, q, h);
        rgb[2] = hueToChannel(p, q, h - 1 / 3.0);
    }

    private static double hueToChannel(double p, double q, double t) {
        t = (t % 1 + 1) % 1;
        if (t < 1 / 6.0) {
            return p + (q - p) * 6 * t;
        }
        if (t < 1 / 2.0) {
            return q;
        }
        if (t < 2 / 3.0) {
            return p + (q - p) * (2 / 3.0 - t) * 6;
        }
        return p;
    }
}
