/*
 * Stand-in for the Cocos2d-x engine's JavaScript bridge: there is no JS engine here. Each script
 * line is written to the Android log under TAG, so a run or a test reads what the script would get.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascript";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
