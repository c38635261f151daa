package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and zooms it with two: a drag adds to its translation,
 * a pinch scales it by how far the fingers spread from where they started.
 */
public class ImageTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private int mode = NONE;
    private float lastX;
    private float lastY;
    private float startDistance;
    private float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, since the view's own ones move with it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(view, event);
                startScale = view.getScaleX();
                mode = ZOOM;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (mode == ZOOM && startDistance > 0) {
                    float scale = startScale * distance(view, event) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }

    /** The distance between the first two fingers on screen: the view's own one times its scale. */
    private static float distance(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
