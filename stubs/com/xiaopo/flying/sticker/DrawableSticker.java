// Stand-in for the sticker library's drawable sticker, which no package
// registry serves. It offers what EditActivity and the StickerView stand-in use.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its intrinsic size, placed by its matrix. A flip mirrors only
 * the picture, so the corners (and the icons on them) stay where they are.
 */
public class DrawableSticker {

    private final Drawable drawable;
    private final Matrix matrix = new Matrix();
    private boolean flipped;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void flip() {
        flipped = !flipped;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Top left, top right, bottom left, bottom right, as x, y pairs in view coordinates. */
    public float[] corners() {
        float[] points = { 0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight() };
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = { x, y };
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
