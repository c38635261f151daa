/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): no ad ever
 * fills, so the screens go straight on with what they do after an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty. */
public class AdView extends View implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Empty, it takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
