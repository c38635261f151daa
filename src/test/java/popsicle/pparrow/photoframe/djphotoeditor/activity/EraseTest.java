/*
 * Drives the free-crop and erase screens under Robolectric with native graphics, using bitmaps of
 * vertical colour bands so each tool's effect can be read back pixel by pixel. A bitmap fraction
 * becomes a view point through the erase view's image matrix, and `pixel` maps a view point back
 * through the inverted matrix. Taps are shifted down by the view's offset, because the tools act
 * that far above the finger. Bitmaps pass between screens through the static fields of `AppUtils`.
 * `openErase` sets the `erase` and `view` fields, so it must run before any other helper.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import popsicle.pparrow.photoframe.djphotoeditor.R;
import unnamed.AppUtils;
import unnamed.MagicEraseView;

/**
 * The cut-out: free crop hands the crop to the erase screen, whose tools erase by hand, by colour
 * and restore, and whose save brings the cut-out back. Points are taken on the view and read
 * from the erased bitmap through the view's image matrix.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {

    /**
     * The three greys differ only in red, by steps of 11, so one threshold step decides whether
     * neighbouring bands count as the same colour.
     */
    private static final int GREY = Color.rgb(100, 100, 100);
    private static final int GREY_11 = Color.rgb(111, 100, 100);
    private static final int GREY_22 = Color.rgb(122, 100, 100);

    /**
     * Both are set by `openErase` and read by every helper below, so they are null until a test
     * opens the erase screen.
     */
    private EraseActivity erase;
    private MagicEraseView view;

    /** A 200x100 bitmap of equal vertical bands, left to right. */
    private static Bitmap bands(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // `x * colors.length / 200` maps a column to its band. With two colours, columns 0
                // to 99 give band 0 and columns 100 to 199 give band 1.
                bitmap.setPixel(x, y, colors[x * colors.length / 200]);
            }
        }
        return bitmap;
    }

    private void openErase(Intent intent) {
        // `setup` takes the activity through create, start and resume. Idling the main looper then
        // runs any work posted during that, before the view is looked up.
        erase = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The erase view is found as the second child of `main_rel`, so reordering that layout's
        // children breaks this cast.
        view = (MagicEraseView) ((ViewGroup) erase.findViewById(R.id.main_rel)).getChildAt(1);
    }

    private void openErase(Bitmap bitmap) {
        // With a null intent, the bitmap reaches the erase screen only through the static
        // `editBitmap` field.
        AppUtils.editBitmap = bitmap;
        openErase((Intent) null);
    }

    /** The view point at a fraction of the shown bitmap. */
    private float[] at(float fx, float fy) {
        // The fractions are of the bitmap the view currently shows, and `mapPoints` overwrites the
        // array in place. For example, (0.25, 0.5) on a 200x100 bitmap is (50, 50) before the
        // matrix is applied.
        Bitmap shown = view.getFinalBitmap();
        float[] point = { fx * shown.getWidth(), fy * shown.getHeight() };
        view.getImageMatrix().mapPoints(point);
        return point;
    }

    /** The erased bitmap's pixel under a view point. */
    private int pixel(float[] point, float dx) {
        Matrix toBitmap = new Matrix();
        // `invert` fills `toBitmap` with the inverse matrix. `dx` is added in view pixels before
        // mapping back, so the radius test measures distances on screen. The cast to `int`
        // truncates to the pixel that contains the point.
        view.getImageMatrix().invert(toBitmap);
        float[] p = { point[0] + dx, point[1] };
        toBitmap.mapPoints(p);
        return view.getFinalBitmap().getPixel((int) p[0], (int) p[1]);
    }

    private int pixel(float[] point) {
        return pixel(point, 0);
    }

    private static MotionEvent event(int action, float... xy) {
        // `xy` holds x,y pairs, so there is one pointer per pair, and each pointer's id equals its
        // index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The arguments after the coordinates are meta state 0, button state 0, x and y precision
        // 1, and device, edge flags, source and flags all 0. Down time and event time are both 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A tap with the finger placed so that the tools act at the point (offset px above it). */
    private void touch(float[] point) {
        // The finger goes `offset` pixels below the point, so the tools, which act that far above
        // the finger, land on the point itself.
        float y = point[1] + view.getOffset();
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, point[0], y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, point[0], y));
    }

    private void click(int id) {
        erase.findViewById(id).performClick();
    }

    /** Undo and redo work behind a progress dialog that closes after half a second. */
    private void clickAndWait(int id) throws InterruptedException {
        click(id);
        // Polls up to 300 times with 10 ms sleeps, about three seconds, idling the main looper
        // each pass so the delayed dismissal can run.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!ShadowDialog.getLatestDialog().isShowing()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("the dialog stayed up");
    }

    private void progress(int id, int value) {
        ((SeekBar) erase.findViewById(id)).setProgress(value);
    }

    @Test
    public void cutOutGoesFromFreeCropThroughEachToolBackToTheEditScreen() throws Exception {
        // Red fills the left half and blue the right half. `pendingAction` starts at 0, so the 100
        // checked at the end shows the crop screen set it.
        AppUtils.sourceBitmap = bands(Color.RED, Color.BLUE);
        AppUtils.pendingAction = 0;
        FreeCropActivity crop = Robolectric.buildActivity(FreeCropActivity.class).setup().get();
        // Done with no drawn path still yields a 200x100 `editBitmap`, the whole source.
        crop.findViewById(R.id.freeCropDone).performClick();
        assertEquals(200, AppUtils.editBitmap.getWidth());
        assertEquals(100, AppUtils.editBitmap.getHeight());
        Intent started = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(EraseActivity.class.getName(), started.getComponent().getClassName());

        openErase(started);
        // These sit over bitmap pixels (50,50) in red, (150,50) in blue and (10,10) in red. The
        // corner is far enough from `red` that the brush leaves it.
        float[] red = at(0.25f, 0.5f);
        float[] blue = at(0.75f, 0.5f);
        float[] corner = at(0.05f, 0.1f);
        click(R.id.iv_Manual);
        touch(red);
        assertEquals(0, Color.alpha(pixel(red)));
        assertEquals(Color.RED, pixel(corner));

        // Auto erase on blue clears the whole connected blue half, so (190,95) in the far corner
        // is transparent too.
        click(R.id.iv_Auto);
        touch(blue);
        assertEquals(0, Color.alpha(pixel(blue)));
        assertEquals(0, Color.alpha(pixel(at(0.95f, 0.95f))));

        click(R.id.iv_Restore);
        touch(red);
        assertEquals(Color.RED, pixel(red));

        // The first undo reverts the restore, and the second reverts the auto erase. Redo then
        // reapplies the auto erase.
        clickAndWait(R.id.iv_Undo);
        assertEquals(0, Color.alpha(pixel(red)));
        clickAndWait(R.id.iv_Undo);
        assertEquals(Color.BLUE, pixel(blue));
        clickAndWait(R.id.iv_Redo);
        assertEquals(0, Color.alpha(pixel(blue)));

        // Save sets RESULT_OK, finishes the screen and publishes one bitmap both as
        // `EraseActivity.finalBitmap` and as `editBitmap`. In it, (50,50) is still erased and
        // (5,5) is still red.
        click(R.id.iv_save);
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        assertTrue(erase.isFinishing());
        Bitmap cutOut = EraseActivity.finalBitmap;
        assertSame(cutOut, AppUtils.editBitmap);
        assertEquals(0, Color.alpha(cutOut.getPixel(cutOut.getWidth() / 4, cutOut.getHeight() / 2)));
        assertEquals(Color.RED, cutOut.getPixel(5, 5));

        // Handing the erase result back to the crop screen makes it set `pendingAction` to 100 and
        // finish.
        shadowOf(crop).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(100, AppUtils.pendingAction);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void freeCropBackLeavesWithNothing() {
        AppUtils.sourceBitmap = bands(Color.RED);
        // `editBitmap` is cleared first, so a null afterwards shows that Back assigned nothing.
        AppUtils.editBitmap = null;
        FreeCropActivity crop = Robolectric.buildActivity(FreeCropActivity.class).setup().get();
        crop.findViewById(R.id.freeCropBack).performClick();
        assertTrue(crop.isFinishing());
        assertNull(AppUtils.editBitmap);
    }

    @Test
    public void offsetBarsPutTheErasePointAboveTheFingerWithProgress300AsZero() {
        openErase(bands(Color.RED));
        // Before any bar moves, the offset is 200 pixels.
        assertEquals(200, view.getOffset());
        click(R.id.iv_Manual);
        float[] top = at(0.5f, 0.2f);
        float[] left = at(0.2f, 0.5f);
        // The touch helper adds whatever offset progress 250 gives. At progress 300 the offset is
        // zero, so a raw event at `left` erases right at `left`.
        progress(R.id.offset_seekbar, 250);
        touch(top);
        assertEquals(0, Color.alpha(pixel(top)));
        progress(R.id.offset_seekbar, 300);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, left[0], left[1]));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, left[0], left[1]));
        assertEquals(0, Color.alpha(pixel(left)));

        click(R.id.iv_Auto);
        // On the auto bar, progress 330 gives an offset of 30, that is progress minus 300.
        progress(R.id.offset_seekbar1, 330);
        assertEquals(30, view.getOffset());
    }

    @Test
    public void radiusBarSetsTheBrushRadiusFromTen() {
        openErase(bands(Color.RED));
        click(R.id.iv_Manual);
        // Zeroing the offset lets `touch` land exactly on `centre`. Radius progress 0 means a
        // radius of 10 view pixels, so 7 pixels away is erased and 13 is kept. Progress 90 means
        // 100, so 95 is erased and 105 is kept.
        progress(R.id.offset_seekbar, 300);
        float[] centre = at(0.5f, 0.5f);
        progress(R.id.radius_seekbar, 0);
        touch(centre);
        assertEquals(0, Color.alpha(pixel(centre, 7)));
        assertEquals(Color.RED, pixel(centre, 13));

        progress(R.id.radius_seekbar, 90);
        touch(centre);
        assertEquals(0, Color.alpha(pixel(centre, -95)));
        assertEquals(Color.RED, pixel(centre, -105));
    }

    @Test
    public void thresholdBarSetsHowCloseAColourMustBeFromTen() {
        // Progress 0 gives a tolerance of 10, so GREY_11, 11 away from GREY, survives. Progress 1
        // gives 11, so touching GREY_11 also takes GREY_22, which is 11 away.
        openErase(bands(GREY, GREY_11, GREY_22));
        click(R.id.iv_Auto);
        float[] first = at(0.15f, 0.5f);
        float[] second = at(0.5f, 0.5f);
        float[] third = at(0.85f, 0.5f);
        progress(R.id.threshold_seekbar, 0);
        touch(first);
        assertEquals(0, Color.alpha(pixel(first)));
        assertEquals(GREY_11, pixel(second));

        progress(R.id.threshold_seekbar, 1);
        touch(second);
        assertEquals(0, Color.alpha(pixel(second)));
        assertEquals(0, Color.alpha(pixel(third)));
    }

    @Test
    public void autoEraseClearsOnlyTheTouchedColoursConnectedArea() {
        // Three bands cover columns 0–66, 67–133 and 134–199. Touching (30,50) clears the left
        // band up to (4,98) and (60,2), while the right red band, cut off by blue, stays.
        openErase(bands(Color.RED, Color.BLUE, Color.RED));
        click(R.id.iv_Auto);
        touch(at(0.15f, 0.5f));
        assertEquals(0, Color.alpha(pixel(at(0.02f, 0.98f))));
        assertEquals(0, Color.alpha(pixel(at(0.3f, 0.02f))));
        assertEquals(Color.BLUE, pixel(at(0.5f, 0.5f)));
        assertEquals(Color.RED, pixel(at(0.85f, 0.5f)));
    }

    @Test
    public void zoomDragsAndPinchesTheImageWithoutErasing() {
        openErase(bands(Color.RED));
        // Zoom moves `main_rel` itself: dragging from (100,100) to (130,120) translates it by
        // (30,20). Spreading two fingers from 50 to 100 pixels apart doubles its scale. The centre
        // pixel stays red, so no erasing happens in this mode.
        click(R.id.iv_Zoom);
        View layout = erase.findViewById(R.id.main_rel);
        float[] centre = at(0.5f, 0.5f);
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 130, 120));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 130, 120));
        assertEquals(30, layout.getTranslationX(), 0.01);
        assertEquals(20, layout.getTranslationY(), 0.01);

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // The second pointer's index, 1, is packed into the action bits at
        // `ACTION_POINTER_INDEX_SHIFT`.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                100, 100, 150, 100));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 200, 100));
        assertEquals(2, layout.getScaleX(), 0.01);
        assertEquals(2, layout.getScaleY(), 0.01);
        assertEquals(Color.RED, pixel(centre));
    }
}
