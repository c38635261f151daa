package unnamed;

/**
 * A woodblock print: dark ink on cream paper, with the brightness cut to three ink tones and the
 * edges carved as solid ink lines.
 */
public class BlockPrintFilter implements ImageFilter {

    private static final int[] PAPER = {245, 235, 210};
    private static final int[] INK = {40, 30, 30};

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] gray = EdgeFilter.grayLevels(image);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int g = gray[y * w + x];
                int dx = g - gray[y * w + Math.min(x + 1, w - 1)];
                int dy = g - gray[Math.min(y + 1, h - 1) * w + x];
                // Ink coverage: 1 for edges and shadows, 0.5 for mid-tones, 0 for highlights.
                double ink = (Math.abs(dx) + Math.abs(dy) > 40 || g < 85) ? 1 : (g < 170 ? 0.5 : 0);
                image.setPixel(x, y, ColorUtils.clampColor(PAPER[0] + (INK[0] - PAPER[0]) * ink),
                        ColorUtils.clampColor(PAPER[1] + (INK[1] - PAPER[1]) * ink),
                        ColorUtils.clampColor(PAPER[2] + (INK[2] - PAPER[2]) * ink));
            }
        }
        return image;
    }
}
