/*
 * Exercises the app's OneWay ad wrappers and their inner listener classes, checking the emit lines
 * that reach the script. The wrappers are built on a launched GameActivity, and each listener
 * turns SDK callbacks into interstitial or rewarded-video events.
 */
package com.lorsavia.onewayads;

import static com.lorsavia.polysphere.GameActivityTest.emit;
import static com.lorsavia.polysphere.GameActivityTest.script;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsavia.cocos.ads.CCInterstitialListener;
import com.lorsavia.cocos.ads.CCRewardedVideoListener;
import com.lorsavia.polysphere.GameActivity;

import java.util.Arrays;
import java.util.Collections;

import mobi.oneway.export.AdListener.OWAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OneWayAdsTest {

    private GameActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Launching already loads ads and emits their lines, so the log is cleared first.
        ShadowLog.clear();
    }

    @Test
    public void interstitialImageLoadsShowsAndReloads() {
        OneWayInterstitialImage image = new OneWayInterstitialImage(activity, "image", new CCInterstitialListener());
        image.load();
        assertTrue(image.isReady());
        // One show emits display success and dismissed; the trailing load success comes from the
        // wrapper loading again after the close, because the SDK's show itself sends no ready
        // callback.
        image.show();
        image.destroy();

        // After destroy the image reports not ready, and destroy adds no line.
        assertFalse(image.isReady());
        assertEquals(Arrays.asList(emit("ON_INTERSTITIAL_LOAD_SUCCESS"), emit("ON_INTERSTITIAL_DISPLAY_SUCCESS"),
                emit("ON_INTERSTITIAL_DISMISSED"), emit("ON_INTERSTITIAL_LOAD_SUCCESS")), script());
    }

    /**
     * Feeds a listener a load error, a show error, a null error and a click; three lines are
     * expected per listener, so the null error emits nothing.
     */
    private static void errorsAndClick(OWAdListener listener) {
        listener.onSdkError(OnewaySdkError.LOAD_ERROR, "p");
        listener.onSdkError(OnewaySdkError.SHOW_ERROR, "p");
        listener.onSdkError(null, "p");
        listener.onAdClick("p");
    }

    @Test
    public void sdkErrorsBecomeLoadOrShowFailures() {
        // Each wrapper gets a null listener because the inner listener under test carries its own;
        // building a wrapper emits nothing by itself.
        OneWayInterstitialVideo video = new OneWayInterstitialVideo(activity, "video", null);
        errorsAndClick(video.new CCOWInterstitialAdListener("video", new CCInterstitialListener()));
        OneWayInterstitialImage image = new OneWayInterstitialImage(activity, "image", null);
        errorsAndClick(image.new CCOWInterstitialImageAdListener("image", new CCInterstitialListener()));
        OneWayRewardedVideo rewarded = new OneWayRewardedVideo(activity, "rewarded", null);
        errorsAndClick(rewarded.new CCOWRewardedAdListener("rewarded", new CCRewardedVideoListener()));

        // SHOW_ERROR becomes a display failure for interstitials and a playback error for rewarded
        // video, while LOAD_ERROR becomes a load failure for all three.
        String[] interstitial = {emit("ON_INTERSTITIAL_LOAD_FAILURE"), emit("ON_INTERSTITIAL_DISPLAY_FAILURE"),
                emit("ON_INTERSTITIAL_CLICKED")};
        assertEquals(Arrays.asList(interstitial[0], interstitial[1], interstitial[2],
                interstitial[0], interstitial[1], interstitial[2],
                emit("ON_REWARDED_VIDEO_LOAD_FAILURE"), emit("ON_REWARDED_VIDEO_PLAYBACK_ERROR"),
                emit("ON_REWARDED_VIDEO_CLICKED")), script());
    }

    @Test
    public void rewardedVideoClosedBeforeTheEndIsNotRewarded() {
        OneWayRewardedVideo rewarded = new OneWayRewardedVideo(activity, "skipped", new CCRewardedVideoListener());
        rewarded.new CCOWRewardedAdListener("skipped", new CCRewardedVideoListener())
                .onAdClose("skipped", OnewayAdCloseType.SKIPPED);

        // A skipped close emits CLOSED with a payload that differs from the completed one in
        // GameActivityTest, and the wrapper then reloads and emits load success.
        assertEquals(Arrays.asList(emit("ON_REWARDED_VIDEO_CLOSED", "eyJpc0VuZGVkIjowfQ=="),
                emit("ON_REWARDED_VIDEO_LOAD_SUCCESS")), script());
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        // Nothing was loaded, so the SDK ad is not ready and show returns before any callback,
        // leaving the script empty.
        new OneWayRewardedVideo(activity, "unloaded", new CCRewardedVideoListener()).show();
        new OneWayInterstitialVideo(activity, "unloaded", new CCInterstitialListener()).show();

        assertEquals(Collections.emptyList(), script());
    }
}
