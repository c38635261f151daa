/*
 * Maps each pixel through the first three rows of a 4x5 colour matrix, then stretches each result
 * away from 128 by 1 + contrast/100 and clamps it to 0..255.
 */
package unnamed;

/**
 * Recolours the photo through a 4x5 colour matrix (see ColorMatrices), then raises its contrast
 * around mid gray by the given percent.
 */
public class ChannelInvertFilter implements ImageFilter {

    private final float contrast;
    private final float[] matrix;

    public ChannelInvertFilter(float contrast, float[] matrix) {
        this.contrast = contrast;
        this.matrix = matrix;
    }

    @Override
    public ImageData process(ImageData image) {
        double k = 1 + contrast / 100.0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getPixel(x, y);
                // Ordered R, G, B, A to match the matrix columns; >>> keeps alpha in 0..255.
                int[] in = {(p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF, p >>> 24};
                int[] out = new int[3];
                for (int row = 0; row < 3; row++) {
                    // Each row starts from its offset column. For example, invertRed on red 200
                    // gives 255 - 200 = 55, which contrast 30 turns into (55 - 128) * 1.3 + 128 ≈
                    // 33.
                    double v = matrix[row * 5 + 4];
                    for (int col = 0; col < 4; col++) {
                        v += matrix[row * 5 + col] * in[col];
                    }
                    out[row] = ColorUtils.clampColor((v - 128) * k + 128);
                }
                image.setPixel(x, y, out[0], out[1], out[2]);
            }
        }
        return image;
    }
}
