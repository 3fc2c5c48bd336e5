/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWAdListener;
import mobi.oneway.export.c.b;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.f.c;
import mobi.oneway.export.f.f;

/**
 * One ad of any kind: a request on the one stand-in channel of its placement (b's a is the ad
 * type, c the placement, d the channel). It loads at once, and with no player or viewer here a
 * show plays through at once.
 */
public class OWAd extends b {

    private static final int CHANNEL_ID = 1;

    private final OWAdListener mListener;
    private boolean mReady;
    private boolean mDestroyed;

    OWAd(AdType adType, String placementId, OWAdListener listener) {
        super(adType, placementId, registerChannel(placementId));
        mListener = listener;
    }

    private static int registerChannel(String placementId) {
        if (f.c(placementId) == null) {
            f.register(placementId, new c(CHANNEL_ID));
        }
        return CHANNEL_ID;
    }

    public void loadAd() {
        if (mDestroyed) {
            return;
        }
        if (!OnewaySdk.sConfigured) {
            mListener.onSdkError(OnewaySdkError.NOT_CONFIGURED, c);
            return;
        }
        d.setLoaded(a, true);
        if (d()) {
            mReady = true;
            mListener.onAdReady();
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public void show(Activity activity) {
        if (mDestroyed || !mReady || !c()) {
            return;
        }
        mReady = false;
        d.setLoaded(a, false);
        mListener.onAdShow(c);
        a();
        mListener.onAdFinish(c, OnewayAdCloseType.COMPLETED, "");
        mListener.onAdClose(c, OnewayAdCloseType.COMPLETED);
    }

    public void destory() {
        mDestroyed = true;
        mReady = false;
        d.setLoaded(a, false);
    }
}
