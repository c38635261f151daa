/*
 * Loads a photo in two decoder passes. The first pass reads only the dimensions, which pick a
 * power-of-two sample size so that the longer side fits within twice the screen's longer side. The
 * second pass decodes the pixels at that size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;

/**
 * Decodes a photo file, sampled down so that it is no larger than twice the screen.
 */
public class BitmapFileLoader {

    private final Context context;

    public BitmapFileLoader(Context context) {
        this.context = context;
    }

    public Bitmap loadBitmap(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int limit = 2 * Math.max(metrics.widthPixels, metrics.heightPixels);
        options.inSampleSize = 1;
        // For example, a 1080x1920 screen gives a limit of 3840; a 4000x3000 photo fails at sample
        // 1 (4000 > 3840) and passes at 2 (2000), so it loads at 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        return bitmap;
    }
}
