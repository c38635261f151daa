// Stand-in for the sticker library's StickerView, which no package registry serves. It offers what
// EditActivity calls (setIcons, addSticker, setLocked) and what the icon actions need.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. A touch selects the sticker under it and a drag moves it; the
 * selected sticker gets a border and the icons on its corners, whose actions run on touch. Locked,
 * it draws the stickers only and ignores touch.
 */
public class StickerView extends FrameLayout {

    private final List<DrawableSticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private DrawableSticker selected;
    private BitmapStickerIcon activeIcon;
    private boolean locked;
    /** The selected sticker's matrix and the touch point when the finger went down. */
    private final Matrix downMatrix = new Matrix();
    private float downX, downY;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
        border.setColor(Color.WHITE);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /** Adds a sticker centred in the view and selects it. */
    public void addSticker(DrawableSticker sticker) {
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f,
                (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    /** True locks the view for saving: no border, no icons, no touch. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void removeSelected() {
        stickers.remove(selected);
        selected = null;
        invalidate();
    }

    public void flipSelected() {
        selected.flip();
        invalidate();
    }

    /** Scales the selected sticker about its centre by how much farther (x, y) is than the down point. */
    public void scaleSelected(float x, float y) {
        float[] c = { selected.getWidth() / 2f, selected.getHeight() / 2f };
        downMatrix.mapPoints(c);
        float scale = (float) (Math.hypot(x - c[0], y - c[1]) / Math.hypot(downX - c[0], downY - c[1]));
        selected.getMatrix().set(downMatrix);
        selected.getMatrix().postScale(scale, scale, c[0], c[1]);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (selected == null || locked) {
            return;
        }
        float[] c = selected.corners();
        canvas.drawLines(new float[] { c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1] }, border);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, c[2 * icon.getCorner()], c[2 * icon.getCorner() + 1], iconRadius);
        }
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (selected == null) {
            return null;
        }
        float[] c = selected.corners();
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(x - c[2 * icon.getCorner()], y - c[2 * icon.getCorner() + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under (x, y). */
    private DrawableSticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Takes the touch from the children when it lands on an icon or a sticker. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(event.getX(), event.getY()) != null || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                activeIcon = iconAt(x, y);
                if (activeIcon == null) {
                    selected = stickerAt(x, y);
                    invalidate();
                }
                if (selected != null) {
                    downMatrix.set(selected.getMatrix());
                }
                if (activeIcon != null) {
                    activeIcon.onDown(this, event);
                }
                return activeIcon != null || selected != null;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    activeIcon.onMove(this, event);
                } else if (selected != null) {
                    selected.getMatrix().set(downMatrix);
                    selected.getMatrix().postTranslate(x - downX, y - downY);
                    invalidate();
                }
                return true;
            default:
                activeIcon = null;
                return true;
        }
    }
}
