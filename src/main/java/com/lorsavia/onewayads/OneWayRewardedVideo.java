/*
 * Wraps one OneWay rewarded video and turns its SDK callbacks into RewardedVideoListener events.
 * The constructor ties the SDK ad to an inner adapter that uses the same listener. load signals a
 * load start and then asks the SDK to fetch. show plays the ad only when the SDK reports it ready.
 * The reward decision is made when the ad closes, from the close type, and the adapter then starts
 * loading the next ad.
 */
package com.lorsavia.onewayads;

import android.app.Activity;

import com.lorsavia.cocos.ads.AdsErrorCode;
import com.lorsavia.cocos.ads.RewardedVideoListener;

import java.lang.ref.WeakReference;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

class OneWayRewardedVideo {
    private OWRewardedAd mRewardedVideo;
    private RewardedVideoListener mRewardedVideoListener;
    /**
     * Weak, so a collected activity causes show to report a playback error instead of keeping the
     * activity alive.
     */
    private WeakReference<Activity> mActivityWeakReference;

    OneWayRewardedVideo(Activity activity, String adUnitId, RewardedVideoListener listener) {
        mActivityWeakReference = new WeakReference<>(activity);
        mRewardedVideoListener = listener;
        // The adapter is an inner class, so it can call this object's load after a close.
        mRewardedVideo = new OWRewardedAd(activity, adUnitId,
                new CCOWRewardedAdListener(adUnitId, mRewardedVideoListener));
    }

    void destroy() {
        mRewardedVideo.destory();
    }

    boolean isReady(){
        return mRewardedVideo.isReady();
    }

    void load() {
        if (mRewardedVideoListener != null) {
            // Load start is sent before loadAd, so the listener always sees it ahead of this
            // fetch's ready or error callback.
            mRewardedVideoListener.onRewardedVideoLoadStart();
        }
        mRewardedVideo.loadAd();
    }

    void show() {
        // Nothing is played and no callback is sent while the ad is not ready.
        if (mRewardedVideo.isReady()){
            if (mActivityWeakReference.get() != null) {
                mRewardedVideo.show(mActivityWeakReference.get());
            } else {
                if (mRewardedVideoListener != null) {
                    mRewardedVideoListener.onRewardedVideoPlaybackError(new AdsErrorCode());
                }
            }
        }
    }

    class CCOWRewardedAdListener implements OWRewardedAdListener {
        private RewardedVideoListener mListener;
        private String mAdUnitId;

        CCOWRewardedAdListener(String adUnitId, RewardedVideoListener listener) {
            mAdUnitId = adUnitId;
            mListener = listener;
        }

        @Override
        public void onAdReady() {
            if (mListener != null) {
                mListener.onRewardedVideoLoadSuccess();
            }
        }

        @Override
        public void onAdShow(String placementId) {
            if (mListener != null) {
                mListener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onAdFinish(String placementId, OnewayAdCloseType closeType, String completeMessage) {

        }

        @Override
        public void onAdClose(String placementId, OnewayAdCloseType closeType) {
            if (mListener != null) {
                // The reward flag is true only when the close type is COMPLETED. Any other close
                // type, such as one for a video the user left early, passes false.
                mListener.onRewardedVideoClosed(closeType == OnewayAdCloseType.COMPLETED);
            }
            // Reloading after close means the listener sees onRewardedVideoClosed and then
            // onRewardedVideoLoadStart.
            load();
        }

        @Override
        public void onAdClick(String placementId) {
            if (mListener != null) {
                mListener.onRewardedVideoClicked();
            }
        }

        @Override
        public void onSdkError(OnewaySdkError errorMsg, String placementId) {
            // Errors are forwarded only when both the listener and the error value are non-null.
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
                        // All fetch and setup errors, for example CAMPAIGN_NO_FILL, become load
                        // failures. The AdsErrorCode carries neither the error kind nor the
                        // placement id.
                        mListener.onRewardedVideoLoadFailure(new AdsErrorCode());
                        break;
                    // Show and player errors are reported as playback errors. Values outside this
                    // switch are not reported at all.
                    case SHOW_ERROR:
                    case VIDEO_PLAYER_ERROR:
                        mListener.onRewardedVideoPlaybackError(new AdsErrorCode());
                        break;
                }
            }
        }
    }
}
