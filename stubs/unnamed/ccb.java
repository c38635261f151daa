// Stand-in for the sticker library's flip action (obfuscated as ccb), which no package registry
// serves.
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Icon action: mirrors the selected sticker left to right as soon as the icon is touched. */
public class ccb implements cby.Action {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
        view.flipSelected();
    }
}
