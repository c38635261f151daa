// Stand-in for the sticker library's delete action, which no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Icon action: removes the selected sticker as soon as the icon is touched. */
public class DeleteIconEvent implements BitmapStickerIcon.Action {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
        view.removeSelected();
    }
}
