// Stand-in for the sticker library's zoom action, which no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Icon action: scales the selected sticker while the icon is dragged. */
public class ZoomIconEvent implements BitmapStickerIcon.Action {
    @Override
    public void onMove(StickerView view, MotionEvent event) {
        view.scaleSelected(event.getX(), event.getY());
    }
}
