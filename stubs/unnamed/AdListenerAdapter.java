/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad ever fills, so
 * the screens go straight on with what they do after an ad.
 */
package unnamed;

/** Ad events with empty defaults; the screens override onAdClosed. */
public class AdListenerAdapter {

    public void onAdClosed() {
    }
}
