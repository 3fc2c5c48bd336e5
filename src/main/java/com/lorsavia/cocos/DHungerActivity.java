/*
 * Runs the engine activity's own onCreate before passing this activity to the SDKWrapper
 * singleton, so a later activity's onCreate replaces whatever context an earlier one stored.
 */
package com.lorsavia.cocos;

import android.os.Bundle;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen's base: an engine activity that hands itself to SDKWrapper, so that the
 * script-facing helpers reach the running game.
 */
public class DHungerActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
    }
}
