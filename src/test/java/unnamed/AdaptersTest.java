/*
 * Checks that `TextureAdapter` and `StickerAdapter` build rows whose `cvTextureItem` image shows
 * the asset at each path. Each adapter is placed in a GridView that is measured and laid out so it
 * creates real rows. A second test reuses a row with a missing asset and checks that the row and
 * its bitmap both stay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import popsicle.pparrow.photoframe.djphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ArrayList<String> paths(String... paths) {
        return new ArrayList<>(Arrays.asList(paths));
    }

    private static Bitmap bitmap(View row) {
        ImageView image = row.findViewById(R.id.cvTextureItem);
        // This cast assumes the row's drawable is a `BitmapDrawable`; any other drawable fails
        // here.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void gridShowsEachAssetImage() {
        BaseAdapter[] adapters = {
                new TextureAdapter(paths("love/love_1.png", "love/love_2.png"), context),
                new StickerAdapter(paths("smiley/smiley_1.png", "smiley/smiley_2.png"), context)};
        for (BaseAdapter adapter : adapters) {
            GridView grid = new GridView(context);
            grid.setNumColumns(3);
            grid.setAdapter(adapter);
            // An exact 600x600 measure followed by layout makes the grid create its child rows;
            // without layout the child count would be 0.
            int size = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
            grid.measure(size, size);
            grid.layout(0, 0, 600, 600);

            assertEquals(2, grid.getChildCount());
            Bitmap first = bitmap(grid.getChildAt(0));
            Bitmap second = bitmap(grid.getChildAt(1));
            // A width of 64 and a different centre pixel at (32,32) show that each row decoded its
            // own asset.
            assertEquals(64, first.getWidth());
            assertNotEquals(first.getPixel(32, 32), second.getPixel(32, 32));
        }
    }

    @Test
    public void recycledRowIsReusedAndKeepsItsImageWhenTheAssetIsMissing() {
        TextureAdapter adapter =
                new TextureAdapter(paths("love/love_1.png", "love/missing.png"), context);
        View row = adapter.getView(0, null, new GridView(context));
        Bitmap shown = bitmap(row);

        // Passed as the convert view, the row comes back as the same object, and the missing asset
        // leaves the first bitmap in place.
        assertSame(row, adapter.getView(1, row, new GridView(context)));
        assertSame(shown, bitmap(row));
    }
}
