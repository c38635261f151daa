package unnamed;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to fit a box.
 */
public class ImageScaler {

    /** The bitmap scaled, up or down, to the largest size inside width x height with its ratio. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        float ratio = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }
}
