/*
 * Callback contract for interstitial loading, clicks, display result and closing; failures carry a
 * non-null AdsErrorCode.
 */
package com.lorsavia.cocos.ads;

import androidx.annotation.NonNull;

public interface InterstitialListener {

    void onInterstitialLoadStart();

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailure(@NonNull AdsErrorCode adsErrorCode);

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialDisplaySuccess();

    void onInterstitialDisplayFailure(@NonNull AdsErrorCode adsErrorCode);

}
