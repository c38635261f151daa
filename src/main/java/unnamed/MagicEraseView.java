package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The image a cut-out is erased on. Mode 0 only shows it; while editable, a touch in mode 1
 * erases a circle, in mode 2 erases the touched colour's connected area, and in mode 4 brings the
 * original pixels back. A view in mode 5 draws the backdrop that shows behind the erased parts.
 * The touch acts offset px above the finger. Each stroke leaves a snapshot that undo and redo
 * step through.
 */
public class MagicEraseView extends ImageView {

    private static final int BACKDROP = 0xFF9FB8C8;

    private Bitmap original;
    private Bitmap work;
    private Canvas workCanvas;
    private final List<Bitmap> history = new ArrayList<>();
    private int step;
    private int mode;
    private boolean editable;
    private int offset;
    private int radius;
    private int threshold;
    /** The last stroke point, in bitmap pixels. */
    private float lastX;
    private float lastY;
    /** The finger, in view coordinates, while it is down. */
    private float fingerX;
    private float fingerY;
    private boolean touching;

    private final Paint erasePaint = strokePaint();
    private final Paint restorePaint = strokePaint();
    private final Paint copyPaint = new Paint();
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagicEraseView(Context context) {
        super(context);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    /** Circles fill; lines, always stroked, get round ends and a width set per stroke. */
    private static Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    /** Starts editing a copy of the bitmap; the bitmap itself is what restore brings back. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        work = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // No density scaling, so one bitmap pixel is one unit of the image matrix.
        work.setDensity(Bitmap.DENSITY_NONE);
        workCanvas = new Canvas(work);
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        history.clear();
        history.add(work.copy(Bitmap.Config.ARGB_8888, false));
        step = 0;
        super.setImageBitmap(work);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void undo() {
        if (step > 0) {
            show(history.get(--step));
        }
    }

    public void redo() {
        if (step < history.size() - 1) {
            show(history.get(++step));
        }
    }

    /** The image as erased so far. */
    public Bitmap getFinalBitmap() {
        return work;
    }

    private void show(Bitmap snapshot) {
        workCanvas.drawBitmap(snapshot, 0, 0, copyPaint);
        invalidate();
    }

    /** Drops the steps past the current one, so a new stroke ends the redo trail. */
    private void snapshot() {
        history.subList(step + 1, history.size()).clear();
        history.add(work.copy(Bitmap.Config.ARGB_8888, false));
        step = history.size() - 1;
    }

    /** Both views fill the space they are given; the image draws centred in it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || work == null || (mode != 1 && mode != 2 && mode != 4)) {
            return false;
        }
        Matrix toBitmap = new Matrix();
        getImageMatrix().invert(toBitmap);
        float[] point = { event.getX() - getPaddingLeft(), event.getY() - offset - getPaddingTop() };
        toBitmap.mapPoints(point);
        float bitmapRadius = toBitmap.mapRadius(radius);
        Paint paint = mode == 4 ? restorePaint : erasePaint;
        paint.setStrokeWidth(2 * bitmapRadius);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (mode == 2) {
                    clearArea((int) point[0], (int) point[1]);
                } else {
                    workCanvas.drawCircle(point[0], point[1], bitmapRadius, paint);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode != 2) {
                    workCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                snapshot();
                break;
        }
        lastX = point[0];
        lastY = point[1];
        fingerX = event.getX();
        fingerY = event.getY();
        invalidate();
        return true;
    }

    /**
     * Clears the area joined to (x, y), side by side, whose colour is within the threshold of the
     * colour there in each of alpha, red, green and blue.
     */
    private void clearArea(int x, int y) {
        int width = work.getWidth();
        int height = work.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        work.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        boolean[] seen = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        int top = 0;
        stack[top++] = y * width + x;
        seen[y * width + x] = true;
        while (top > 0) {
            int i = stack[--top];
            pixels[i] = Color.TRANSPARENT;
            int px = i % width;
            int py = i / width;
            int[] next = { px > 0 ? i - 1 : -1, px < width - 1 ? i + 1 : -1,
                    py > 0 ? i - width : -1, py < height - 1 ? i + width : -1 };
            for (int n : next) {
                if (n >= 0 && !seen[n] && near(pixels[n], target)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        work.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private boolean near(int color, int target) {
        return Math.abs(Color.alpha(color) - Color.alpha(target)) <= threshold
                && Math.abs(Color.red(color) - Color.red(target)) <= threshold
                && Math.abs(Color.green(color) - Color.green(target)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(target)) <= threshold;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode == 5) {
            canvas.drawColor(BACKDROP);
            return;
        }
        super.onDraw(canvas);
        // While a brush is down, a ring shows where it acts.
        if (touching && (mode == 1 || mode == 4)) {
            canvas.drawCircle(fingerX, fingerY - offset, radius, cursorPaint);
        }
    }
}
