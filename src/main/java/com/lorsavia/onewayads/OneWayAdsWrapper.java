/*
 * Connects the game's ad interface to the OneWay SDK. init configures the SDK with a publish id
 * read from resources. It then creates and starts loading one rewarded video and one interstitial
 * video, each using the first id of its resource array. The two ads are static, so all wrapper
 * instances share them, and a later init replaces them. The load and show methods run on the UI
 * thread of the activity held by SDKWrapper. Each one does nothing until init has created its ad.
 */
package com.lorsavia.onewayads;

import android.app.Activity;
import android.content.Context;

import com.lorsavia.cocos.ads.AdsWrapperInterface;
import com.lorsavia.cocos.ads.CCInterstitialListener;
import com.lorsavia.cocos.ads.CCRewardedVideoListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import mobi.oneway.export.Ad.OnewaySdk;

import org.cocos2dx.javascript.SDKWrapper;

public class OneWayAdsWrapper implements AdsWrapperInterface {
    private static OneWayInterstitialVideo sInterstitialVideo;
    private static OneWayRewardedVideo sRewardedVideo;

    /**
     * Held weakly so the wrapper does not keep the activity alive. init returns early if the
     * activity has already been collected.
     */
    private WeakReference<Activity> mActivityWeakReference;

    public OneWayAdsWrapper(Activity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public void init() {
        Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        Context appContext = activity.getApplicationContext();
        String publishId = appContext.getResources().getString(R.string.one_way_ads_publish_id);

        OnewaySdk.setDebugMode(false);
        OnewaySdk.configure(activity, publishId);

        List<String> rewardedVideoIds = Arrays.asList(appContext.getResources().getStringArray(R.array.one_way_rewarded_video_ids));
        // Only the first id is used. An empty array makes get(0) throw IndexOutOfBoundsException.
        String rewardedVideoId = rewardedVideoIds.get(0);
        sRewardedVideo = new OneWayRewardedVideo(activity, rewardedVideoId, new CCRewardedVideoListener());
        // Loading starts right away, so an ad may already be ready when the game first asks.
        sRewardedVideo.load();
        List<String> interstitialVideoIds = Arrays.asList(appContext.getResources().getStringArray(R.array.one_way_interstitial_video_ids));
        String interstitialVideoId = interstitialVideoIds.get(0);
        sInterstitialVideo = new OneWayInterstitialVideo(activity, interstitialVideoId, new CCInterstitialListener());
        sInterstitialVideo.load();
    }

    public boolean isInterstitialReady() {
        // Returns false until init has run.
        return sInterstitialVideo != null && sInterstitialVideo.isReady();
    }
    public boolean isRewardedVideoReady() {
        return sRewardedVideo != null && sRewardedVideo.isReady();
    }

    public void loadInterstitial() {
        if (sInterstitialVideo == null) {
            return;
        }
        // Expects SDKWrapper's context to be an Activity, because the cast fails otherwise. The
        // SDK load call is posted to that activity's UI thread.
        Activity activity = (Activity) SDKWrapper.getInstance().getContext();
        activity.runOnUiThread(() -> sInterstitialVideo.load());
    }
    public void loadRewardedVideo() {
        if (sRewardedVideo == null) {
            return;
        }
        Activity activity = (Activity) SDKWrapper.getInstance().getContext();
        activity.runOnUiThread(() -> sRewardedVideo.load());
    }

    /**
     * Releases both ads but leaves the static fields set.
     */
    public void onDestroy() {
        if (sRewardedVideo != null) {
            sRewardedVideo.destroy();
        }
        if (sInterstitialVideo != null) {
            sInterstitialVideo.destroy();
        }
    }

    public void showInterstitial() {
        if (sInterstitialVideo == null) {
            return;
        }
        Activity activity = (Activity) SDKWrapper.getInstance().getContext();
        activity.runOnUiThread(() -> sInterstitialVideo.show());
    }
    public void showRewardedVideo() {
        if (sRewardedVideo == null) {
            return;
        }
        Activity activity = (Activity) SDKWrapper.getInstance().getContext();
        activity.runOnUiThread(() -> sRewardedVideo.show());
    }
}
