/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.AdType;

public class OWInterstitialImageAd extends OWAd {

    public OWInterstitialImageAd(Activity activity, String placementId, OWInterstitialImageAdListener listener) {
        super(AdType.INTERSTITIAL_IMAGE, placementId, listener);
    }
}
