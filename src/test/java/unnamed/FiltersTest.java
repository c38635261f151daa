/*
 * Runs `AutoLevelsFilter`, `ColorStripeFilter`, `StripeFilter` and `GrayscaleFilter` on
 * `ImageData` built from ARGB bitmaps, and checks exact pixel values worked out by hand. `image`
 * fills a bitmap pixel by pixel from a function of x and y. `levels` lays gray values out in
 * reading order on a 10x10 image, so histogram counts and means come out as whole numbers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.function.IntBinaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The filters' rules, run on an ImageData made from a Bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {

    private static ImageData image(int w, int h, IntBinaryOperator argbAt) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, argbAt.applyAsInt(x, y));
            }
        }
        return new ImageData(bitmap);
    }

    private static int gray(int v) {
        return Color.rgb(v, v, v);
    }

    /** A 10x10 gray image: the values fill it row by row from the top-left, the rest is fill. */
    private static ImageData levels(int fill, int... values) {
        // Index `y * 10 + x` puts `values[0]` at (0,0) and `values[12]` at (2,1), and every pixel
        // past the array takes `fill`.
        return image(10, 10, (x, y) -> gray(y * 10 + x < values.length ? values[y * 10 + x] : fill));
    }

    @Test
    public void autoLevelsPercentilePicksFirstLevelPastTheFraction() {
        // Each channel counts 10000 pixels.
        int[][] histogram = new int[3][256];
        histogram[0][3] = 50;     // exactly 0.5% of 10000: not past it
        histogram[0][200] = 9950;
        histogram[1][3] = 51;     // one more pixel: level 3 is past it
        histogram[1][200] = 9949;
        AutoLevelsFilter filter = new AutoLevelsFilter();
        // The empty blue channel stays at 0.
        assertArrayEquals(new int[] {200, 3, 0},
                filter.computePercentileLevels(histogram, 0.005f));
        // At 0.995 the cutoff is 9950 pixels. Neither the 50 nor the 51 pixels at level 3 reach
        // it, so both red and green land on 200.
        assertArrayEquals(new int[] {200, 200, 0},
                filter.computePercentileLevels(histogram, 0.995f));
    }

    @Test
    public void autoLevelsMeansRoundToNearestLevel() {
        int[][] histogram = new int[3][256];
        histogram[0][10] = 1;     // mean 10.5
        histogram[0][11] = 1;
        histogram[1][10] = 3;     // mean 10.25
        histogram[1][11] = 1;
        // A mean of 10.5 rounds up to 11 and 10.25 rounds down to 10. The blue channel, with no
        // pixels, gives 0.
        assertArrayEquals(new int[] {11, 10, 0},
                new AutoLevelsFilter().computeChannelMeans(histogram));
    }

    @Test
    public void autoLevelsMapsAlongTheGammaCurveAndBlendsByStrength() {
        // Black 20, mean 100, white 220: gamma ln(1.4); 120 is halfway up the range.
        int[] values = new int[81];
        // The 81 values fill the first 81 pixels and the remaining 19 take the fill of 100. The
        // sum is 20+220+120+18·100+60·99+19·100 = 10000, for a mean of 100. The mean sits 80/200 =
        // 0.4 of the way up the range.
        Arrays.fill(values, 99);
        Arrays.fill(values, 3, 21, 100);
        values[0] = 20;
        values[1] = 220;
        values[2] = 120;
        ImageData out = new AutoLevelsFilter().process(levels(100, values));
        int curve = (int) (255 * Math.pow(0.5, Math.log1p(0.4)));
        // Black 20 maps to 0 and white 220 to 255. The pixel at (9,9) is fill 100, which is 0.4 of
        // the way up the range, and the `float` cast shows the gamma is computed in float.
        assertEquals(0, out.getRed(0, 0));
        assertEquals(255, out.getRed(1, 0));
        assertEquals(curve, out.getGreen(2, 0));
        assertEquals((int) (255 * Math.pow(0.4, (float) Math.log1p(0.4))), out.getBlue(9, 9));

        // Black 0, mean 10, white 200: log1p(0.05) is below 0.1, so gamma is held at 0.1.
        values = new int[81];
        // This image sums to 0+200+100+42·7+36·6+19·10 = 1000, for a mean of 10, which is 10/200 =
        // 0.05 of the range.
        Arrays.fill(values, 6);
        Arrays.fill(values, 3, 45, 7);
        values[0] = 0;
        values[1] = 200;
        values[2] = 100;
        AutoLevelsFilter half = new AutoLevelsFilter();
        half.strength = 0.5f;
        out = half.process(levels(10, values));
        curve = (int) (255 * Math.pow(0.5, 0.1f));
        // At strength 0.5, the expected value weights the original 100 by 128/255 and the curve
        // value by 127/255.
        assertEquals((100 * 128 + curve * 127) / 255, out.getBlue(2, 0));
    }

    @Test
    public void colorStripeRampsUpWithinEachGroupOfStripes() {
        // With three stripes over rows, the ramp inside each group of three rows is 0, half and
        // full, giving 0, 128 and 255 on black. It starts again at row 3.
        ImageData rows = new ColorStripeFilter(true, 3, 100, 0xFFFFFF)
                .process(image(10, 10, (x, y) -> Color.BLACK));
        assertEquals(Color.BLACK, rows.getPixel(4, 0));  // intensity 0 leaves the pixel alone
        assertEquals(gray(128), rows.getPixel(4, 1));
        assertEquals(gray(255), rows.getPixel(4, 2));
        assertEquals(Color.BLACK, rows.getPixel(4, 3));

        // Half strength over columns: steps of 63.75.
        ImageData columns = new ColorStripeFilter(false, 3, 50, 0xFFFFFF)
                .process(image(10, 10, (x, y) -> Color.BLACK));
        assertEquals(gray(64), columns.getPixel(4, 0));
        assertEquals(gray(128), columns.getPixel(5, 0));
    }

    @Test
    public void colorStripeBlendsTheColorsOwnChannelsUpToTheLastRowAndColumn() {
        ImageData red = new ColorStripeFilter(true, 3, 100, 0xFF0000)
                .process(image(9, 9, (x, y) -> gray(100)));
        // At row 1 the figures match a weight of 128/255 with truncation: red 100+155·128/255 =
        // 177.8 → 177, and green and blue 100−100·128/255 = 49.8 → 49. At (8,8), row 8 is the
        // third of its group and gets the full colour.
        assertEquals(Color.rgb(177, 49, 49), red.getPixel(4, 1));
        assertEquals(Color.RED, red.getPixel(8, 8));
        // Pure blue is blended like any colour: where the ramp is zero the photo stays.
        ImageData blue = new ColorStripeFilter(true, 3, 100, 0x0000FF)
                .process(image(9, 9, (x, y) -> gray(100)));
        assertEquals(gray(100), blue.getPixel(4, 0));
    }

    @Test
    public void stripeLeavesBandEndsGrayAndCopiesLeftoverRows() {
        // Red holds the low byte of the row and green the high bits, so each of the 505 rows has
        // its own colour. Any row the filter leaves alone compares equal to its source.
        ImageData source = image(2, 505, (x, y) -> Color.rgb(y & 0xFF, y >> 8, 7));
        ImageData out = new StripeFilter(10, true).process(source);
        for (int y : new int[] {0, 44, 50, 494, 500, 504}) {
            assertEquals("row " + y, source.getPixel(1, y), out.getPixel(1, y));
        }
        for (int y : new int[] {45, 49, 95, 499}) {
            assertEquals("row " + y, 0xFFCCCCCC, out.getPixel(1, y));
        }
    }

    @Test
    public void grayscaleWeighsRedGreenBlue30_59_11() {
        ImageData out = new GrayscaleFilter().process(image(3, 1,
                (x, y) -> x == 0 ? Color.rgb(200, 0, 0) : x == 1 ? Color.rgb(0, 200, 0)
                        : Color.rgb(0, 0, 200)));
        // 200·0.30 = 60, 200·0.59 = 118 and 200·0.11 = 22.
        assertEquals(gray(60), out.getPixel(0, 0));
        assertEquals(gray(118), out.getPixel(1, 0));
        assertEquals(gray(22), out.getPixel(2, 0));
    }
}
