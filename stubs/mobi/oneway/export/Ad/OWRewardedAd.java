/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.AdType;

public class OWRewardedAd extends OWAd {

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        super(AdType.REWARDED, placementId, listener);
    }
}
