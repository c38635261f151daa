/*
 * Exercises the edit screen end to end under Robolectric: each case builds EditActivity, brings a
 * synthetic photo in through the library or camera path and the real crop screen, then uses one
 * tool and checks drawn pixels, started intents or written files. Screens started for a result are
 * built by hand from the recorded intent and their result is fed back with receiveResult, since
 * Robolectric launches nothing itself; the main looper is idled after clicks so posted work runs.
 * Static fields such as AppUtils.sharedBitmap, TextActivity.textBitmap and
 * EraseActivity.finalBitmap carry images between screens.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import popsicle.pparrow.photoframe.djphotoeditor.R;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ImageData;
import unnamed.ImageFilter;

/** Each tool of the edit screen, run from the start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /**
     * Kept so one case can pause and resume the same activity.
     */
    private ActivityController<EditActivity> controller;
    private EditActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots for the JVM, while Robolectric gives each test a new
        // external storage folder; a phone's folder stays put.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection must open it before the cache can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Marks external storage mounted, where photos are written and saved files are expected.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AsyncTasks run on the calling thread, so their work is done when the triggering call
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(EditActivity.class).setup();
        activity = controller.get();
        // Granted before any case saves or shares.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A 200 x 100 photo: red left half, blue right half, with a green band. */
    static File writePhoto(String name) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.RED);
        for (int y = 0; y < 100; y++) {
            for (int x = 100; x < 200; x++) {
                // Columns 100 to 199 are green for rows 0 to 19 and blue below, so (60, 50) is red
                // and (125, 80) is blue.
                photo.setPixel(x, y, y < 20 ? Color.GREEN : Color.BLUE);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The library path: pick, copy to temp_photo.jpg, crop (Done) and back to the edit screen. */
    private void bringPhotoIn() throws Exception {
        click(R.id.bgallary);
        // Item 1 of the source dialog is the library; item 0, used in a later case, is the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // The picked photo's file Uri comes back as the result data, after which the screen must
        // start the crop screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(writePhoto("picked.png"))));
        cropAndReturn();
    }

    private void cropAndReturn() {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 4 is the crop screen; its recorded intent is reused to build that screen by
        // hand.
        assertEquals(4, crop.requestCode);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropActivity.findViewById(R.id.buttonDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // Data is null: the crop itself travels in AppUtils.sharedBitmap, set by Done.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    private static Bitmap draw(View view) {
        // The view must be laid out first; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private View effectView() {
        ViewGroup container = activity.findViewById(R.id.rlchange3454);
        // Exactly one child must sit in the container; it is measured and laid out at 200 x 100 so
        // every drawing of it has the same fixed size to compare.
        assertEquals(1, container.getChildCount());
        View view = container.getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        return view;
    }

    @Test
    public void startShowsFrameOne() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        Bitmap frameOne = BitmapFactory.decodeResource(activity.getResources(), AppConstants.frameResources[1]);
        assertTrue(shown.sameAs(frameOne));
    }

    @Test
    public void photoToolsAskForAPhotoFirst() {
        for (int id : new int[] { R.id.bbritness, R.id.effect, R.id.bframe, R.id.btext, R.id.bsticker,
                R.id.bshare, R.id.bsave, R.id.erser }) {
            ShadowToast.reset();
            click(id);
            assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void photoFromLibraryAndCameraIsCroppedIntoTheEffectView() throws Exception {
        bringPhotoIn();
        assertEquals(Color.RED, draw(effectView()).getPixel(60, 50));

        click(R.id.bgallary);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 3 is the camera; its output Uri must be a content Uri from the app's
        // FileProvider authority.
        assertEquals(3, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue(output.getAuthority().endsWith(".my.package.name.provider"));
        // A camera would write to the file behind that Uri; here the photo is written as
        // temp_photo.jpg directly, the copy name bringPhotoIn's comment gives.
        writePhoto("temp_photo.jpg");
        // Data is null, as from a camera given EXTRA_OUTPUT; the screen must still go on to the
        // crop screen.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndReturn();
        assertEquals(Color.RED, draw(effectView()).getPixel(60, 50));
    }

    @Test
    public void brightnessBarBrightensAndDarkens() throws Exception {
        bringPhotoIn();
        click(R.id.bbritness);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlbritness).getVisibility());
        SeekBar bar = activity.findViewById(R.id.sk_britness);
        // (125, 80) lies where the photo is blue; progress 255 is the point the minus and plus 100
        // steps are measured from.
        int neutral = Color.blue(draw(effectView()).getPixel(125, 80));
        bar.setProgress(255 - 100);
        assertTrue(Color.blue(draw(effectView()).getPixel(125, 80)) < neutral);
        bar.setProgress(255 + 100);
        // Brightening must lift green there above 50.
        assertTrue(Color.green(draw(effectView()).getPixel(125, 80)) > 50);
        // A second click on the same button hides the bar again.
        click(R.id.bbritness);
        assertEquals(View.GONE, activity.findViewById(R.id.rlbritness).getVisibility());
    }

    @Test
    public void effectEntriesRunTheirFilterAndTheLastGivesThePhotoBack() throws Exception {
        bringPhotoIn();
        Bitmap before = draw(effectView());
        click(R.id.effect);
        Gallery gallery = activity.findViewById(R.id.gview);
        int count = gallery.getAdapter().getCount();
        // Entry count - 3 must change the drawing; the last entry, whose adapter item is null as
        // everyFilterChangesAPhotoAndKeepsItsSize checks, must give back the unchanged drawing.
        gallery.performItemClick(null, count - 3, count - 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(draw(effectView()).sameAs(before));
        gallery.performItemClick(null, count - 1, count - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(draw(effectView()).sameAs(before));
    }

    @Test
    public void aHandedOverPhotoIsShownAndTakesAnEffect() throws Exception {
        // sharedBitmap is set before a new EditActivity is built, so that screen starts with the
        // photo; activity now points to it while controller keeps the first.
        AppUtils.sharedBitmap = BitmapFactory.decodeFile(writePhoto("handed.png").getPath());
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        Bitmap before = draw(effectView());
        assertEquals(Color.RED, before.getPixel(60, 50));
        click(R.id.effect);
        Gallery gallery = activity.findViewById(R.id.gview);
        gallery.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(draw(effectView()).sameAs(before));
    }

    @Test
    public void everyFilterChangesAPhotoAndKeepsItsSize() {
        // FilterAdapter is an inner class, so it needs an EditActivity instance to be created.
        EditActivity.FilterAdapter adapter = activity.new FilterAdapter(activity);
        Bitmap photo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 24; x++) {
                // Distinct gradients in every channel give each filter something to change.
                photo.setPixel(x, y, Color.rgb(x * 10, y * 10, (x * y) % 256));
            }
        }
        // The last adapter item is null, the no-filter entry, so the loop stops before it.
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            ImageFilter filter = (ImageFilter) adapter.getItem(i);
            ImageData image = filter.process(new ImageData(photo));
            image.prepare();
            Bitmap result = image.render();
            // The index and class name label any failing assertion.
            String name = i + " " + filter.getClass().getSimpleName();
            assertEquals(name, 24, result.getWidth());
            assertEquals(name, 24, result.getHeight());
            assertFalse(name, result.sameAs(photo));
        }
        assertNull(adapter.getItem(adapter.getCount() - 1));
    }

    @Test
    public void frameTapShowsThatFrame() throws Exception {
        bringPhotoIn();
        click(R.id.bframe);
        Gallery gallery = activity.findViewById(R.id.gview);
        assertEquals(AppConstants.frameResources.length, gallery.getAdapter().getCount());
        // Tapping position 2 must replace frame one, the start frame, with frameResources[2] in
        // R.id.image.
        gallery.performItemClick(null, 2, 2);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(activity.getResources(), AppConstants.frameResources[2])));
        assertEquals(View.GONE, gallery.getVisibility());
    }

    /**
     * Pops the next start-for-result and checks its request code and target class, so a case fails
     * at the wrong screen rather than later.
     */
    private ShadowActivity.IntentForResult started(int requestCode, Class<?> screen) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** Picks the first sticker of a tab (tab, then its grid) and hands it back to the edit screen. */
    private void addSticker(int tab, int grid) {
        click(R.id.bsticker);
        // Request code 2 opens the sticker picker; tapping grid item 0 must be enough to set
        // RESULT_OK there.
        ShadowActivity.IntentForResult next = started(2, Stickermain_activity.class);
        Stickermain_activity screen = Robolectric.buildActivity(Stickermain_activity.class, next.intent).setup().get();
        screen.findViewById(tab).performClick();
        GridView gridView = screen.findViewById(grid);
        gridView.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Only RESULT_OK with null data is fed back, so the sticker must reach the edit screen
        // without intent extras.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null);
    }

    private static void touch(View view, int action, float x, float y) {
        // Times of 0 are enough for dispatch; recycle returns each event to MotionEvent's pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void textAndStickersAreAddedMovedFlippedScaledAndDeleted() throws Exception {
        bringPhotoIn();
        StickerView stickers = activity.findViewById(R.id.sticker_view);
        // Stickers land at the sticker view's centre, which the later touches are aimed from.
        float cx = stickers.getWidth() / 2f;
        float cy = stickers.getHeight() / 2f;

        click(R.id.btext);
        ShadowActivity.IntentForResult text = started(100, TextActivity.class);
        // Two TextActivity instances come from the same intent: Done with no text must not give
        // RESULT_OK, Done after typing must.
        TextActivity empty = Robolectric.buildActivity(TextActivity.class, text.intent).setup().get();
        empty.findViewById(R.id.buttonTextDone).performClick();
        assertNotEquals(Activity.RESULT_OK, shadowOf(empty).getResultCode());
        TextActivity typed = Robolectric.buildActivity(TextActivity.class, text.intent).setup().get();
        ((EditText) typed.findViewById(R.id.textInput)).setText("Hi!");
        typed.findViewById(R.id.buttonTextDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(typed).getResultCode());
        shadowOf(activity).receiveResult(text.intent, Activity.RESULT_OK, null);
        Bitmap withText = draw(stickers);
        // TextActivity.textBitmap is the rendered text; half its size out from the centre gives
        // the top-right corner of the text sticker, and a tap there must change the drawing.
        float right = cx + TextActivity.textBitmap.getWidth() / 2f;
        float top = cy - TextActivity.textBitmap.getHeight() / 2f;
        touch(stickers, MotionEvent.ACTION_DOWN, right, top);
        touch(stickers, MotionEvent.ACTION_UP, right, top);
        assertFalse(draw(stickers).sameAs(withText));

        addSticker(R.id.cd_stick1, R.id.cd_gridview_sticker);
        int love = draw(stickers).getPixel((int) cx, (int) cy);
        // A drag from the centre 100 down must carry the sticker's centre colour to cy + 100 and
        // leave the centre different.
        drag(stickers, cx, cy, cx, cy + 100);
        assertEquals(love, draw(stickers).getPixel((int) cx, (int) cy + 100));
        assertNotEquals(love, draw(stickers).getPixel((int) cx, (int) cy));

        addSticker(R.id.cd_stick2, R.id.cd_gridview_sticker2);
        int smiley = draw(stickers).getPixel((int) cx, (int) cy);
        assertNotEquals(love, smiley);
        // 45 pixels right of centre lies outside the smiley before it is scaled.
        assertNotEquals(smiley, draw(stickers).getPixel((int) cx + 45, (int) cy));
        // Dragging from (cx + 32, cy + 32) outward to (cx + 64, cy + 64) must enlarge the smiley
        // so it covers cx + 45.
        drag(stickers, cx + 32, cy + 32, cx + 64, cy + 64);
        assertEquals(smiley, draw(stickers).getPixel((int) cx + 45, (int) cy));
        // A tap at (cx - 64, cy - 64), the enlarged smiley's top-left, must take it away, while
        // the first sticker stays at cy + 100.
        touch(stickers, MotionEvent.ACTION_DOWN, cx - 64, cy - 64);
        touch(stickers, MotionEvent.ACTION_UP, cx - 64, cy - 64);
        assertNotEquals(smiley, draw(stickers).getPixel((int) cx + 45, (int) cy));
        assertEquals(love, draw(stickers).getPixel((int) cx, (int) cy + 100));
    }

    @Test
    public void saveWritesTheFramedPhotoWithStickersAndShareActivityShowsIt() throws Exception {
        bringPhotoIn();
        addSticker(R.id.cd_stick2, R.id.cd_gridview_sticker2);
        // Read before saving; the written PNG must match this view's width.
        View frameArea = activity.findViewById(R.id.farme_main);
        click(R.id.bsave);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        File saved = (File) next.getSerializableExtra("imagepath");
        // The saved file reaches ShareActivity as a File extra and must lie in
        // AppConstants.folderName under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConstants.folderName), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(frameArea.getWidth(), png.getWidth());
        Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), AppConstants.frameResources[1]);
        // Pixel (2, 2) equals frame one's, so the frame is drawn over the photo there; the photo
        // is expected at a quarter of the width and the sticker's colour at the centre.
        assertEquals(frame.getPixel(2, 2), png.getPixel(2, 2));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(Color.rgb(0xfd, 0xd8, 0x35), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.sharedImage)).getDrawable()).getBitmap();
        // ShareActivity built from the same intent must show exactly the saved image.
        assertTrue(shown.sameAs(png));
    }

    @Test
    public void shareSendsTheSavedFileThroughTheFileProvider() throws Exception {
        bringPhotoIn();
        click(R.id.bshare);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content Uri from the app's FileProvider pointing at savedFile in
        // the app folder.
        assertEquals(activity.getPackageName() + ".my.package.name.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(AppConstants.folderName + "/" + activity.savedFile.getName()));
        assertTrue(activity.savedFile.length() > 0);
        // Without the read grant, the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void cutOutComesBackIntoCorpimgAndMovesByTouch() throws Exception {
        bringPhotoIn();
        click(R.id.erser);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 20 picks the photo to cut out; its result must set AppUtils.sourceBitmap
        // and start FreeCropActivity without a result.
        assertEquals(20, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(writePhoto("cut.png"))));
        assertNotNull(AppUtils.sourceBitmap);
        Intent free = shadowOf(activity).getNextStartedActivity();
        FreeCropActivity freeCrop = Robolectric.buildActivity(FreeCropActivity.class, free).setup().get();
        // Done on the free crop starts EraseActivity; the looper is idled so its startup work
        // finishes before saving.
        freeCrop.findViewById(R.id.freeCropDone).performClick();
        Intent erase = shadowOf(freeCrop).getNextStartedActivity();
        EraseActivity eraseActivity = Robolectric.buildActivity(EraseActivity.class, erase).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        eraseActivity.findViewById(R.id.iv_save).performClick();
        // EraseActivity's result code is fed back to FreeCropActivity, which must then finish.
        shadowOf(freeCrop).receiveResult(erase, shadowOf(eraseActivity).getResultCode(), null);
        assertTrue(freeCrop.isFinishing());

        // Pausing and resuming the first controller's activity must bring
        // EraseActivity.finalBitmap into corpimg.
        controller.pause().resume();
        ImageView cutOut = activity.findViewById(R.id.corpimg);
        assertTrue(((BitmapDrawable) cutOut.getDrawable()).getBitmap().sameAs(EraseActivity.finalBitmap));
        drag(cutOut, 10, 10, 40, 30);
        // Dragging from (10, 10) to (40, 30) must translate corpimg by exactly the delta, 30 and
        // 20.
        assertEquals(30f, cutOut.getTranslationX(), 0.01f);
        assertEquals(20f, cutOut.getTranslationY(), 0.01f);
    }
}
