/*
 * Forwards rewarded video callbacks to JavaScript through JsBridge as AdsCallBackEvent names. Load
 * start, load success and playback start are also logged with EventLogger. The close callback is
 * the only one that carries data: a small JSON object with the reward flag. Error codes on the
 * failure callbacks are dropped.
 */
package com.lorsavia.cocos.ads;

import androidx.annotation.NonNull;

import com.lorsavia.cocos.bridge.JsBridge;
import com.lorsavia.cocos.bridge.Json;
import com.lorsavia.cocos.event.EventLogger;

public class CCRewardedVideoListener implements RewardedVideoListener {

    @Override
    public void onRewardedVideoClicked() {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_CLICKED);
    }

    @Override
    public void onRewardedVideoClosed(boolean isRewarded) {
        // isRewarded is sent as field isEnded with 1 or 0, so true gives {"isEnded":1}. JsBridge
        // Base64-encodes this JSON text before placing it in the script call.
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_CLOSED,
                Json.newObject().put("isEnded", isRewarded ? 1 : 0).build());
    }

    @Override
    public void onRewardedVideoLoadFailure(@NonNull AdsErrorCode adsErrorCode) {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_LOAD_FAILURE);
    }

    @Override
    public void onRewardedVideoLoadStart() {
        // Analytics only; the script is not told that loading started.
        EventLogger.logEvent("rewarded_video_load_start");
    }

    @Override
    public void onRewardedVideoLoadSuccess() {
        EventLogger.logEvent("rewarded_video_load_success");
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_LOAD_SUCCESS);
    }

    @Override
    public void onRewardedVideoStarted() {
        // The start of playback is logged under the name rewarded_video_showed.
        EventLogger.logEvent("rewarded_video_showed");
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_STARTED);
    }

    @Override
    public void onRewardedVideoPlaybackError(@NonNull AdsErrorCode adsErrorCode) {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_REWARDED_VIDEO_PLAYBACK_ERROR);
    }
}
