// Stand-in for the sticker library's corner icon, which no package registry
// serves. It offers what EditActivity and the StickerView stand-in use.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * An icon drawn on one corner of the selected sticker (0 top left, 1 top right, 2 bottom left,
 * 3 bottom right); a touch on it runs its action.
 */
public class BitmapStickerIcon {

    /** What a touch on an icon does: DeleteIconEvent deletes, FlipHorizontallyEvent flips, ZoomIconEvent scales. */
    public interface Action {
        default void onDown(StickerView view, MotionEvent event) {
        }

        default void onMove(StickerView view, MotionEvent event) {
        }
    }

    private final Drawable drawable;
    private final int corner;
    private Action action;
    private final Paint backdrop = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BitmapStickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
        backdrop.setColor(Color.DKGRAY);
    }

    public void setIconEvent(Action action) {
        this.action = action;
    }

    public int getCorner() {
        return corner;
    }

    public void onDown(StickerView view, MotionEvent event) {
        action.onDown(view, event);
    }

    public void onMove(StickerView view, MotionEvent event) {
        action.onMove(view, event);
    }

    /** Draws the icon on a dark disc centred at (x, y). */
    public void draw(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, backdrop);
        int r = Math.round(radius * 0.7f);
        drawable.setBounds(Math.round(x) - r, Math.round(y) - r, Math.round(x) + r, Math.round(y) + r);
        drawable.draw(canvas);
    }
}
