/*
 * Wraps one OneWay interstitial video ad and maps its SDK callbacks onto an InterstitialListener.
 * The constructor links the SDK ad to an inner adapter that shares this object's listener. load
 * announces a load start and then asks the SDK for an ad. show displays the ad only when the SDK
 * says it is ready. After each close the adapter calls load again, so the next video is fetched
 * automatically.
 */
package com.lorsavia.onewayads;

import android.app.Activity;

import com.lorsavia.cocos.ads.AdsErrorCode;
import com.lorsavia.cocos.ads.InterstitialListener;

import java.lang.ref.WeakReference;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

class OneWayInterstitialVideo {
    private OWInterstitialAd mInterstitialVideo;
    private InterstitialListener mInterstitialListener;
    /**
     * Held weakly, so a collected activity turns show into a display failure rather than keeping
     * the screen alive.
     */
    private WeakReference<Activity> mActivityWeakReference;

    OneWayInterstitialVideo(Activity activity, String adUnitId, InterstitialListener listener) {
        mActivityWeakReference = new WeakReference<>(activity);
        mInterstitialListener = listener;
        // Because the adapter is an inner class, its onAdClose can reach this object's load
        // method.
        mInterstitialVideo = new OWInterstitialAd(activity, adUnitId,
                new CCOWInterstitialAdListener(adUnitId, mInterstitialListener));
    }

    void destroy() {
        mInterstitialVideo.destory();
    }

    boolean isReady(){
        return mInterstitialVideo.isReady();
    }

    void load() {
        if (mInterstitialListener != null) {
            // The listener learns of the load before loadAd runs, so this event always comes ahead
            // of the matching ready or error callback.
            mInterstitialListener.onInterstitialLoadStart();
        }
        mInterstitialVideo.loadAd();
    }

    void show() {
        // An ad that is not ready is silently skipped, and the listener receives no callback in
        // that case.
        if (mInterstitialVideo.isReady()){
            if (mActivityWeakReference.get() != null) {
                mInterstitialVideo.show(mActivityWeakReference.get());
            } else {
                if (mInterstitialListener != null) {
                    mInterstitialListener.onInterstitialDisplayFailure(new AdsErrorCode());
                }
            }
        }
    }

    class CCOWInterstitialAdListener implements OWInterstitialAdListener {
        private InterstitialListener mListener;
        private String mAdUnitId;

        CCOWInterstitialAdListener(String adUnitId, InterstitialListener listener) {
            mAdUnitId = adUnitId;
            mListener = listener;
        }

        @Override
        public void onAdReady() {
            if (mListener != null) {
                mListener.onInterstitialLoadSuccess();
            }
        }

        @Override
        public void onAdShow(String placementId) {
            if (mListener != null) {
                mListener.onInterstitialDisplaySuccess();
            }
        }

        @Override
        public void onAdFinish(String placementId, OnewayAdCloseType closeType, String completeMessage) {
        }

        @Override
        public void onAdClose(String placementId, OnewayAdCloseType closeType) {
            if (mListener != null) {
                mListener.onInterstitialClosed();
            }
            // Reloads after closing, so the listener sees onInterstitialClosed and then
            // onInterstitialLoadStart.
            load();
        }

        @Override
        public void onAdClick(String placementId) {
            if (mListener != null) {
                mListener.onInterstitialClicked();
            }
        }

        @Override
        public void onSdkError(OnewaySdkError errorMsg, String placementId) {
            // Both a listener and a non-null error are required before anything is forwarded.
            if (mListener != null && errorMsg != null) {
                switch (errorMsg) {
                    case LOAD_ERROR:
                    case CAMPAIGN_NO_FILL:
                    case INTERNAL_ERROR:
                    case DEVICE_ID_ERROR:
                    case FILE_IO_ERROR:
                    case NOT_INITIALIZED:
                    case INITIALIZE_FAILED:
                    case INIT_SANITY_CHECK_FAIL:
                    case INVALID_ARGUMENT:
                    case NOT_CONFIGURED:
                    case AD_BLOCKER_DETECTED:
                        // Every fetch or setup problem, such as NOT_INITIALIZED or
                        // AD_BLOCKER_DETECTED, becomes a load failure. The AdsErrorCode is created
                        // without the error kind or placement id.
                        mListener.onInterstitialLoadFailure(new AdsErrorCode());
                        break;
                    // Show and player errors become display failures. Any other error value falls
                    // through the switch and is not reported.
                    case SHOW_ERROR:
                    case VIDEO_PLAYER_ERROR:
                        mListener.onInterstitialDisplayFailure(new AdsErrorCode());
                        break;
                }
            }
        }
    }
}
