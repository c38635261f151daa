// Stand-in for the SimpleCropView library's CropImageView, which no package registry serves. It
// offers only what CropActivity calls, and crops for real.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a photo with a crop frame over it. The frame is the largest rectangle of the mode's ratio
 * that fits the photo, centred; a drag moves it within the photo. The frame is kept in photo pixels
 * and mapped to the view only to draw it and to read touches.
 */
public class CropImageView extends ImageView {

    public enum CropMode { FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, FREE, CIRCLE, CIRCLE_SQUARE }

    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    private Bitmap photo;
    private CropMode mode = CropMode.FREE;
    /** The frame's ratio; 0:0 takes the photo's own. */
    private int ratioX, ratioY;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        photo = bitmap;
        super.setImageBitmap(bitmap);
        fitFrame();
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        switch (mode) {
            case RATIO_3_4: setRatio(3, 4); break;
            case RATIO_4_3: setRatio(4, 3); break;
            case RATIO_9_16: setRatio(9, 16); break;
            case RATIO_16_9: setRatio(16, 9); break;
            case SQUARE: case CIRCLE: case CIRCLE_SQUARE: setRatio(1, 1); break;
            default: setRatio(0, 0); break;
        }
    }

    /** A custom ratio crops a plain rectangle. */
    public void setCustomRatio(int x, int y) {
        mode = CropMode.FREE;
        setRatio(x, y);
    }

    private void setRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        fitFrame();
    }

    /** Turns the photo itself; the frame is fitted anew to the turned photo. */
    public void rotateImage(RotateDegrees degrees) {
        Matrix turn = new Matrix();
        turn.postRotate(degrees == RotateDegrees.ROTATE_90D ? 90 : -90);
        setImageBitmap(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), turn, true));
    }

    private void fitFrame() {
        if (photo == null) {
            return;
        }
        float w = photo.getWidth(), h = photo.getHeight();
        float fw = w, fh = h;
        if (ratioX > 0) {
            float scale = Math.min(w / ratioX, h / ratioY);
            fw = ratioX * scale;
            fh = ratioY * scale;
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    /** The part of the photo inside the frame; in CIRCLE mode clear outside the circle. None without a photo. */
    public Bitmap getCroppedBitmap() {
        if (photo == null) {
            return null;
        }
        int left = Math.round(frame.left), top = Math.round(frame.top);
        Bitmap crop = Bitmap.createBitmap(photo, left, top,
                Math.min(Math.round(frame.width()), photo.getWidth() - left),
                Math.min(Math.round(frame.height()), photo.getHeight() - top));
        if (mode != CropMode.CIRCLE) {
            return crop;
        }
        Bitmap round = Bitmap.createBitmap(crop.getWidth(), crop.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(crop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawOval(new RectF(0, 0, crop.getWidth(), crop.getHeight()), paint);
        return round;
    }

    /** Photo pixels to view coordinates, as the ImageView's FIT_CENTER draws the photo. */
    private Matrix photoToView() {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo == null) {
            return;
        }
        RectF shown = new RectF();
        photoToView().mapRect(shown, frame);
        if (mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(shown, framePaint);
        }
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (photo == null) {
            return false;
        }
        Matrix toPhoto = new Matrix();
        photoToView().invert(toPhoto);
        float[] p = { event.getX(), event.getY() };
        toPhoto.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!frame.contains(p[0], p[1])) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.max(-frame.left, Math.min(p[0] - lastX, photo.getWidth() - frame.right));
                float dy = Math.max(-frame.top, Math.min(p[1] - lastY, photo.getHeight() - frame.bottom));
                frame.offset(dx, dy);
                invalidate();
                break;
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }
}
