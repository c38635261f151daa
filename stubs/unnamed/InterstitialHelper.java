/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad ever fills, so
 * the screens go straight on with what they do after an ad.
 */
package unnamed;

import android.content.Context;

/** A full-screen ad that never loads, so isLoaded stays false and show is never reached. */
public class InterstitialHelper {

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerAdapter listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
