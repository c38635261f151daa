/*
 * Renders the launcher screen once to a PNG: setup() takes the activity through its lifecycle,
 * then its decor view is measured, laid out and drawn at a fixed pixel size into an ARGB bitmap,
 * which is written losslessly and whose absolute path is printed.
 */
package popsicle.pparrow.photoframe.djphotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import popsicle.pparrow.photoframe.djphotoeditor.activity.EditActivity;

/**
 * The program's start: launches the launcher activity, EditActivity, under Robolectric and writes
 * its screen at a phone's size to target/start-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // 720 x 1280 pixels equals the configured 360 x 640 dp at xhdpi, where one dp is two
        // pixels.
        int width = 720;
        int height = 1280;
        // EXACTLY specs force that size; without measure and layout the view would have no size to
        // draw at.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen written to " + file.getAbsolutePath());
    }
}
