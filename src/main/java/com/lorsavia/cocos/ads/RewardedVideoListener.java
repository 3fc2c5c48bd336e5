/*
 * Callback contract for rewarded video loading, clicks, playback start and errors, and closing
 * with a boolean isRewarded flag.
 */
package com.lorsavia.cocos.ads;

import androidx.annotation.NonNull;

public interface RewardedVideoListener {

    void onRewardedVideoLoadStart();

    void onRewardedVideoLoadSuccess();

    void onRewardedVideoLoadFailure(@NonNull AdsErrorCode adsErrorCode);

    void onRewardedVideoClicked();

    void onRewardedVideoStarted();

    void onRewardedVideoPlaybackError(@NonNull AdsErrorCode adsErrorCode);

    void onRewardedVideoClosed(boolean isRewarded);
}
