/*
 * Static facade that forwards interstitial and rewarded-video calls to one shared ad wrapper. init
 * must run first; until then every other call does nothing and both readiness checks return false.
 */
package com.lorsavia.polysphere;

import com.lorsavia.cocos.ads.AdsWrapperInterface;

public class GameAds {

    private static AdsWrapperInterface sAdsWrapper;

    /**
     * Replaces any earlier wrapper without destroying it, then calls init on the new one.
     */
    public static void init(AdsWrapperInterface adsWrapper) {
        sAdsWrapper = adsWrapper;
        sAdsWrapper.init();
    }

    /**
     * Does nothing if init never ran; the reference stays set afterwards, so later calls still
     * reach the destroyed wrapper.
     */
    public static void onDestroy() {
        if (sAdsWrapper != null) {
            sAdsWrapper.onDestroy();
        }
    }

    public static void loadInterstitial() {
        if (sAdsWrapper != null) {
            sAdsWrapper.loadInterstitial();
        }
    }

    public static boolean isInterstitialReady() {
        if (sAdsWrapper != null) {
            return sAdsWrapper.isInterstitialReady();
        }
        return false;
    }

    public static void showInterstitial() {
        if (sAdsWrapper != null) {
            sAdsWrapper.showInterstitial();
        }
    }

    public static void loadRewardedVideo() {
        if (sAdsWrapper != null) {
            sAdsWrapper.loadRewardedVideo();
        }
    }

    public static boolean isRewardedVideoReady() {
        if (sAdsWrapper != null) {
            return sAdsWrapper.isRewardedVideoReady();
        }
        return false;
    }

    public static void showRewardedVideo() {
        if (sAdsWrapper != null) {
            sAdsWrapper.showRewardedVideo();
        }
    }

}
