/*
 * One eagerly built instance keeps a single Context for the whole process: getContext gives null
 * until init has run, and every later init overwrites the stored value.
 */
package org.cocos2dx.javascript;

import android.content.Context;

/**
 * Holds the activity the game runs in; DHungerActivity hands it over in onCreate, and the
 * script-facing helpers read it through getContext.
 */
public class SDKWrapper {

    private static final SDKWrapper INSTANCE = new SDKWrapper();

    private Context mContext;

    private SDKWrapper() {

    }

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
