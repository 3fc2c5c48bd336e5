/*
 * Static accessors: flavor() returns the build flavor constant, and the two config getters read
 * string resources through the application context of SDKWrapper's singleton.
 */
package com.lorsavia.polysphere;

import org.cocos2dx.javascript.SDKWrapper;

public class AppConfig {

    public static String flavor() {
        return BuildConfig.FLAVOR;
    }

    public static String audioConfig() {
        return SDKWrapper.getInstance().getContext().getApplicationContext()
                .getResources().getString(R.string.audio_config);
    }

    public static String gameConfig() {
        return SDKWrapper.getInstance().getContext().getApplicationContext()
                .getResources().getString(R.string.game_config);
    }
}
