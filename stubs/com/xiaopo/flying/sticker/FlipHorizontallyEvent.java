// Stand-in for the sticker library's flip action, which no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Icon action: mirrors the selected sticker left to right as soon as the icon is touched. */
public class FlipHorizontallyEvent implements BitmapStickerIcon.Action {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
        view.flipSelected();
    }
}
