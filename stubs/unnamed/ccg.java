// Stand-in for the sticker library's zoom action (obfuscated as ccg), which no package registry
// serves.
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Icon action: scales the selected sticker while the icon is dragged. */
public class ccg implements cby.Action {
    @Override
    public void onMove(StickerView view, MotionEvent event) {
        view.scaleSelected(event.getX(), event.getY());
    }
}
