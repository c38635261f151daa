package unnamed;

import java.util.Random;

/**
 * A star bursting at the centre of the photo: a glow of the given colour and radius with rays
 * of random strength spreading out from it, added to the picture as light.
 */
public class SupernovaFilter implements ImageFilter {

    private final int color;
    private final int radius;
    private final double[] spokes;

    public SupernovaFilter(int color, int radius, int rays) {
        this.color = color;
        this.radius = radius;
        this.spokes = new double[rays];
        Random random = new Random(rays);
        for (int i = 0; i < rays; i++) {
            spokes[i] = Math.abs(random.nextGaussian());
        }
    }

    @Override
    public ImageData process(ImageData image) {
        int rays = spokes.length;
        double cx = image.getWidth() / 2.0;
        double cy = image.getHeight() / 2.0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                double dx = x - cx;
                double dy = y - cy;
                double glow = radius / Math.max(1, Math.sqrt(dx * dx + dy * dy));
                // The ray strength at this angle, between the two nearest spokes.
                double t = (Math.atan2(dy, dx) / (2 * Math.PI) + 1) % 1 * rays;
                int i = (int) t % rays;
                double f = t - (int) t;
                double spoke = spokes[i] * (1 - f) + spokes[(i + 1) % rays] * f;
                double light = Math.min(1, glow * glow + glow * spoke);
                image.setPixel(x, y, (int) (image.getRed(x, y) + ((color >> 16) & 0xFF) * light),
                        (int) (image.getGreen(x, y) + ((color >> 8) & 0xFF) * light),
                        (int) (image.getBlue(x, y) + (color & 0xFF) * light));
            }
        }
        return image;
    }
}
