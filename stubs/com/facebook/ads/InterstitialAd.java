/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): no ad ever
 * fills, so the screens go straight on with what they do after an ad.
 */
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads, so isAdLoaded stays false and show is never reached. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
