/*
 * Drives the crop screen on a four-colour photo written fresh for each case: open with the photo's
 * path, click ratio, shape or rotate buttons or drag the frame, press Done and check the size and
 * known pixels of the bitmap handed over. The handover goes through the static
 * AppUtils.sharedBitmap, so it is cleared before every case and a stale crop cannot pass for a new
 * one.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import popsicle.pparrow.photoframe.djphotoeditor.R;
import unnamed.AppUtils;

/**
 * The crop screen on a 200x100 photo whose quadrants are red, green (top) and blue, yellow
 * (bottom): what Done hands over in AppUtils.sharedBitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File photo;

    @Before
    public void writePhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] colors = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };
        for (int i = 0; i < 4; i++) {
            Paint paint = new Paint();
            paint.setColor(colors[i]);
            // Quadrant i spans x from i % 2 * 100 and y from i / 2 * 50, 100 x 50 each: red
            // top-left, green top-right, blue bottom-left, yellow bottom-right.
            canvas.drawRect(i % 2 * 100, i / 2 * 50, i % 2 * 100 + 100, i / 2 * 50 + 50, paint);
        }
        photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppUtils.sharedBitmap = null;
    }

    private CropActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("image-path", photo.getPath());
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    /** Clicks the buttons, then Done, and returns the crop handed over. */
    private Bitmap crop(int... buttons) {
        CropActivity activity = open();
        for (int id : buttons) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.buttonDone).performClick();
        // Done must report RESULT_OK and finish before the handed-over bitmap is read.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return AppUtils.sharedBitmap;
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void doneHandsOverTheCentredSquareByDefault() {
        Bitmap result = crop();
        assertSize(100, 100, result);
        // The default square is 100 wide, centred from photo x 50 to 150: crop x 49 is photo x 99
        // (red), crop x 50 is photo x 100 (green), and (99, 99) is photo (149, 99), yellow.
        assertEquals(Color.RED, result.getPixel(49, 0));
        assertEquals(Color.GREEN, result.getPixel(50, 0));
        assertEquals(Color.YELLOW, result.getPixel(99, 99));
    }

    @Test
    public void eachRatioButtonCropsTheLargestFrameOfItsRatio() {
        // Each frame takes the full 100 photo height: 3:4 gives 75, 4:3 gives 133.3 kept as 133,
        // 9:16 gives 56.25 kept as 56, 16:9 gives 177.8 kept as 178; Fit Image and Free keep all
        // 200 x 100.
        int[][] cases = { { R.id.button1_1, 100, 100 }, { R.id.button3_4, 75, 100 },
                { R.id.button4_3, 133, 100 }, { R.id.button9_16, 56, 100 }, { R.id.button16_9, 178, 100 },
                { R.id.buttonCustom, 140, 100 }, { R.id.buttonFitImage, 200, 100 },
                { R.id.buttonFree, 200, 100 } };
        for (int[] c : cases) {
            assertSize(c[1], c[2], crop(c[0]));
        }
    }

    @Test
    public void circleIsClearOutsideWhileCircleSquareKeepsTheCorners() {
        Bitmap circle = crop(R.id.buttonCircle);
        assertSize(100, 100, circle);
        // (2, 2) lies outside the circle inscribed in the 100 x 100 square, so it is transparent;
        // (30, 40) lies inside it and over the red quadrant.
        assertEquals(0, Color.alpha(circle.getPixel(2, 2)));
        assertEquals(Color.RED, circle.getPixel(30, 40));

        Bitmap square = crop(R.id.buttonShowCircleButCropAsSquare);
        assertSize(100, 100, square);
        assertEquals(Color.RED, square.getPixel(2, 2));
    }

    @Test
    public void rotationTurnsThePhotoAndRefitsTheFrame() {
        // Turned right, the photo stands 100 x 200 with its former bottom-left, blue, at the
        // top-left; turned left, the former top-right, green, is there. Fit Image comes before one
        // rotation and after the other, and both must give 100 x 200.
        Bitmap right = crop(R.id.buttonRotateRight, R.id.buttonFitImage);
        assertSize(100, 200, right);
        assertEquals(Color.BLUE, right.getPixel(0, 0));

        Bitmap left = crop(R.id.buttonFitImage, R.id.buttonRotateLeft);
        assertSize(100, 200, left);
        assertEquals(Color.GREEN, left.getPixel(0, 0));
    }

    /** Drags from the middle of the crop view by dx photo pixels (through the window), then Done. */
    private Bitmap cropAfterDrag(float dx) {
        CropActivity activity = open();
        View view = activity.findViewById(R.id.cropImageView);
        // The photo is fitted inside the view, so one photo pixel spans the smaller of the two
        // ratios in screen pixels; dx is scaled by it.
        float scale = Math.min(view.getWidth() / 200f, view.getHeight() / 100f);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Events go to the decor view at window coordinates, so the hierarchy routes them to the
        // crop view as a real touch would.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx * scale, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx * scale, y, 0));
        activity.findViewById(R.id.buttonDone).performClick();
        return AppUtils.sharedBitmap;
    }

    @Test
    public void dragMovesTheFrameAndStopsAtThePhotoEdge() {
        // A 10-pixel drag left moves the square from photo x 50 to 40, so crop x 59 is photo x 99
        // (red) and 60 is photo x 100 (green); a huge drag stops at x 0, leaving crop x 99 on
        // photo x 99, still red.
        Bitmap moved = cropAfterDrag(-10);
        assertSize(100, 100, moved);
        assertEquals(Color.RED, moved.getPixel(59, 0));
        assertEquals(Color.GREEN, moved.getPixel(60, 0));

        Bitmap stopped = cropAfterDrag(-5000);
        assertSize(100, 100, stopped);
        assertEquals(Color.RED, stopped.getPixel(99, 0));
    }

    @Test
    public void cancelAndBackHandNothingOver() {
        // Neither button may report RESULT_OK, and sharedBitmap must keep the null set before each
        // case.
        for (int id : new int[] { R.id.buttonCancel, R.id.ivBack }) {
            CropActivity activity = open();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
            assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertNull(AppUtils.sharedBitmap);
        }
    }
}
