/*
 * Contract for an ad wrapper: initialize, load, check, show interstitials and rewarded videos,
 * destroy.
 */
package com.lorsavia.cocos.ads;

public interface AdsWrapperInterface {
    void init();

    void loadInterstitial();

    boolean isInterstitialReady();

    void showInterstitial();

    void loadRewardedVideo();

    boolean isRewardedVideoReady();

    void showRewardedVideo();

    void onDestroy();
}
