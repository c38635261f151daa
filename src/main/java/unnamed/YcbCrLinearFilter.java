package unnamed;

/**
 * Stretches the chroma of the photo in YCbCr space: Cb and Cr values in the given range are mapped
 * linearly onto the full -0.5..0.5, so a narrow range makes colours stronger. Luma is kept.
 */
public class YcbCrLinearFilter implements ImageFilter {

    /** A span of normalised chroma values, within -0.5..0.5. */
    public static class Range {
        public float min;
        public float max;

        public Range(float min, float max) {
            this.min = min;
            this.max = max;
        }
    }

    private final Range range;

    public YcbCrLinearFilter(Range range) {
        this.range = range;
    }

    @Override
    public ImageData process(ImageData image) {
        return HslModifyFilter.mapUnitColors(image, this::stretchChroma);
    }

    private void stretchChroma(double[] rgb) {
        double r = rgb[0];
        double g = rgb[1];
        double b = rgb[2];
        double luma = 0.299 * r + 0.587 * g + 0.114 * b;
        double cb = stretch(-0.168736 * r - 0.331264 * g + 0.5 * b);
        double cr = stretch(0.5 * r - 0.418688 * g - 0.081312 * b);
        rgb[0] = luma + 1.402 * cr;
        rgb[1] = luma - 0.344136 * cb - 0.714136 * cr;
        rgb[2] = luma + 1.772 * cb;
    }

    private double stretch(double chroma) {
        double v = -0.5 + (chroma - range.min) / (range.max - range.min);
        return Math.max(-0.5, Math.min(0.5, v));
    }
}
