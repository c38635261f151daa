package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The view the photo is edited in: draws its bitmap scaled to fit and centred, with a brightness
 * offset applied, and swaps in each filter's result.
 */
public class EffectView extends View {

    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public EffectView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    /** Adds brightness (-255..255) to the red, green and blue of what the view shows. */
    public void setBrightProgress(int brightness) {
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0})));
        invalidate();
    }

    /** Shows a filter's result in place of the current bitmap; the brightness stays. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(),
                getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), paint);
    }
}
