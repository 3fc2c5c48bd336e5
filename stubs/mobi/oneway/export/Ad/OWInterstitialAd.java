/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.AdType;

public class OWInterstitialAd extends OWAd {

    public OWInterstitialAd(Activity activity, String placementId, OWInterstitialAdListener listener) {
        super(AdType.INTERSTITIAL, placementId, listener);
    }
}
