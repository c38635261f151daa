// Stand-in for the sticker library's delete action (obfuscated as cbz), which no package registry
// serves.
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Icon action: removes the selected sticker as soon as the icon is touched. */
public class cbz implements cby.Action {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
        view.removeSelected();
    }
}
