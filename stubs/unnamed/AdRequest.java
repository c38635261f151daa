/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad ever fills, so
 * the screens go straight on with what they do after an ad.
 */
package unnamed;

/** An ad request; it carries nothing, since no ad is ever asked for. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
