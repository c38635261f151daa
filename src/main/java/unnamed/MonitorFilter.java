package unnamed;

/**
 * A CRT monitor look: columns of red, green and blue phosphor stripes and a dimmed scan line on
 * every other row.
 */
public class MonitorFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        for (int y = 0; y < image.getHeight(); y++) {
            double line = (y % 2 == 1) ? 0.6 : 1.0;
            for (int x = 0; x < image.getWidth(); x++) {
                // The phosphor of this column keeps its channel; the other two are dimmed.
                int phosphor = x % 3;
                double r = image.getRed(x, y) * (phosphor == 0 ? 1.2 : 0.7) * line;
                double g = image.getGreen(x, y) * (phosphor == 1 ? 1.2 : 0.7) * line;
                double b = image.getBlue(x, y) * (phosphor == 2 ? 1.2 : 0.7) * line;
                image.setPixel(x, y, ColorUtils.clampColor(r), ColorUtils.clampColor(g),
                        ColorUtils.clampColor(b));
            }
        }
        return image;
    }
}
