package unnamed;

/** Darkens the image toward its corners; the centre keeps its brightness. */
public class VignetteFilter implements ImageFilter {

    @Override
    public ImageData process(ImageData image) {
        int w = image.getWidth();
        int h = image.getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Squared share of the half-diagonal: 0 at the centre, 1 at a corner.
                float d2 = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / (cx * cx + cy * cy);
                float keep = 1 - 0.8f * d2;
                image.setPixel(x, y, (int) (image.getRed(x, y) * keep),
                        (int) (image.getGreen(x, y) * keep), (int) (image.getBlue(x, y) * keep));
            }
        }
        return image;
    }
}
