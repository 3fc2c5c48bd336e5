/*
 * Forwards interstitial ad callbacks to the JavaScript side. Every callback except load start
 * queues a named AdsCallBackEvent through JsBridge. Load start, load success and display success
 * first record an analytics event through EventLogger. Error codes are not passed on, so the
 * script only learns that a failure happened.
 */
package com.lorsavia.cocos.ads;

import androidx.annotation.NonNull;

import com.lorsavia.cocos.bridge.JsBridge;
import com.lorsavia.cocos.event.EventLogger;

public class CCInterstitialListener implements InterstitialListener {

    @Override
    public void onInterstitialClicked() {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_CLICKED);
    }

    @Override
    public void onInterstitialClosed() {
        // The close is announced with the DISMISSED name.
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_DISMISSED);
    }

    @Override
    public void onInterstitialDisplayFailure(@NonNull AdsErrorCode adsErrorCode) {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_DISPLAY_FAILURE);
    }

    @Override
    public void onInterstitialDisplaySuccess() {
        EventLogger.logEvent("interstitial_showed");
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_DISPLAY_SUCCESS);
    }

    @Override
    public void onInterstitialLoadFailure(@NonNull AdsErrorCode adsErrorCode) {
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_LOAD_FAILURE);
    }

    @Override
    public void onInterstitialLoadStart() {
        // Only recorded for analytics; no event is sent to the script when a load begins.
        EventLogger.logEvent("interstitial_load_start");
    }

    @Override
    public void onInterstitialLoadSuccess() {
        EventLogger.logEvent("interstitial_load_success");
        JsBridge.getInstance().callBackEvent(AdsCallBackEvent.ON_INTERSTITIAL_LOAD_SUCCESS);
    }
}
