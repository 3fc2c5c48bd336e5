/*
 * Launches GameActivity through Robolectric and checks, from the script's side, the splash, the ad
 * loads at launch, the double back press exit, the script-called ad helpers, ad teardown on
 * destroy and the config strings. Its static script and emit helpers are shared by the other
 * tests: script reads the bridge's log lines in order, and emit builds the exact line expected for
 * an event.
 */
package com.lorsavia.polysphere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.lorsavia.cocos.event.ShadowMobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's jobs as the script meets them, from a GameActivity launched from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class GameActivityTest {

    private ActivityController<GameActivity> controller;
    private GameActivity activity;

    /**
     * What the script received from the engine stand-in.
     */
    public static List<String> script() {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps every line of the test, so callers clear it first when they want only
        // later lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static String emit(String event) {
        // Event name only, for events without arguments.
        return "jsApi.eventManager.emit(\"" + event + "\");";
    }

    public static String emit(String event, String base64Args) {
        // The arguments go in already encoded, as the second quoted string.
        return "jsApi.eventManager.emit(\"" + event + "\", \"" + base64Args + "\");";
    }

    @Before
    public void launch() {
        // Reset comes before setup here because the launch's own Umeng events are what the first
        // test checks.
        ShadowMobclickAgent.reset();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    private View splash() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash is taken as the last child of the content view, drawn above the game; content
        // must hold at least one child.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void launchLoadsBothAdsBehindTheSplash() {
        assertSame(activity, SDKWrapper.getInstance().getContext());
        assertEquals(View.VISIBLE, splash().getVisibility());
        // Launch loads the rewarded video before the interstitial, and each load logs a start and
        // a success event to Umeng.
        assertEquals(Arrays.asList(emit("ON_REWARDED_VIDEO_LOAD_SUCCESS"), emit("ON_INTERSTITIAL_LOAD_SUCCESS")),
                script());
        assertEquals(Arrays.asList("rewarded_video_load_start", "rewarded_video_load_success",
                "interstitial_load_start", "interstitial_load_success"), ShadowMobclickAgent.NAMES);
    }

    @Test
    public void hideSplash() {
        BaseActivity.hideSplash();
        assertEquals(View.GONE, splash().getVisibility());
    }

    @Test
    public void secondBackPressWithin1500msFinishes() throws InterruptedException {
        activity.onBackPressed();
        assertEquals("再按一次就退出啦\n ∑(っ °Д °;)っ", ShadowToast.getTextOfLatestToast());
        // 1600 ms is past the 1500 ms window, so the next press counts as a new first press and
        // the activity stays open; the press 20 ms after it falls inside the window and finishes.
        Thread.sleep(1600);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Thread.sleep(20);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialFromTheScript() {
        // Drops the launch's load lines so only this load and show remain.
        ShadowLog.clear();
        GameAds.loadInterstitial();
        assertTrue(GameAds.isInterstitialReady());
        GameAds.showInterstitial();
        assertEquals(Arrays.asList(emit("ON_INTERSTITIAL_LOAD_SUCCESS"), emit("ON_INTERSTITIAL_DISPLAY_SUCCESS"),
                emit("ON_INTERSTITIAL_DISMISSED"), emit("ON_INTERSTITIAL_LOAD_SUCCESS")), script());
    }

    @Test
    public void rewardedVideoFromTheScript() {
        ShadowLog.clear();
        GameAds.loadRewardedVideo();
        assertTrue(GameAds.isRewardedVideoReady());
        GameAds.showRewardedVideo();
        // Rewarded video emits STARTED where the interstitial emits display success, and its
        // CLOSED payload here is the completed one.
        assertEquals(Arrays.asList(emit("ON_REWARDED_VIDEO_LOAD_SUCCESS"), emit("ON_REWARDED_VIDEO_STARTED"),
                emit("ON_REWARDED_VIDEO_CLOSED", "eyJpc0VuZGVkIjoxfQ=="),
                emit("ON_REWARDED_VIDEO_LOAD_SUCCESS")), script());
    }

    @Test
    public void destroyDestroysBothAds() {
        // Walks the lifecycle to destroy; afterwards neither ad reports ready.
        controller.pause().stop().destroy();
        assertFalse(GameAds.isRewardedVideoReady());
        assertFalse(GameAds.isInterstitialReady());
    }

    @Test
    public void configForTheScript() {
        assertEquals("taptap", AppConfig.flavor());
        assertEquals(activity.getString(R.string.audio_config), AppConfig.audioConfig());
        assertEquals(activity.getString(R.string.game_config), AppConfig.gameConfig());
    }
}
