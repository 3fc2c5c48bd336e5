/*
 * Sends named events from Java into the Cocos JavaScript runtime. Every callBackEvent overload
 * reduces its arguments to a string and wraps them in a JsEventCallBackRunnable. It then queues
 * that runnable on the GL thread of the Cocos2dxActivity returned by SDKWrapper. There the
 * runnable builds a jsApi.eventManager.emit call and evaluates it. Arguments are Base64-encoded,
 * so the script must decode them.
 */
package com.lorsavia.cocos.bridge;

import android.util.Base64;

import java.util.Locale;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsBridge {

    private JsBridge() {

    }

    /**
     * The single instance is created when SingletonHolder is first loaded, which the JVM does
     * once, even under concurrent calls.
     */
    public static JsBridge getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void callBackEvent(String cbEventName) {
        // Throws ClassCastException if the SDKWrapper context is not a Cocos2dxActivity.
        Cocos2dxActivity context = (Cocos2dxActivity) SDKWrapper.getInstance().getContext();
        // Work is deferred to the GL thread where the Cocos JavaScript engine runs, so this
        // returns before the event is delivered.
        context.runOnGLThread(new JsEventCallBackRunnable(cbEventName));
    }

    public void callBackEvent(String cbEventName, JSONArray cbArgs) {
        Cocos2dxActivity context = (Cocos2dxActivity) SDKWrapper.getInstance().getContext();
        // cbArgs is converted here on the caller's thread; a null array throws before anything is
        // queued.
        context.runOnGLThread(new JsEventCallBackRunnable(cbEventName, cbArgs.toString()));
    }

    public void callBackEvent(String cbEventName, JSONObject cbArgs) {
        Cocos2dxActivity context = (Cocos2dxActivity) SDKWrapper.getInstance().getContext();
        context.runOnGLThread(new JsEventCallBackRunnable(cbEventName, cbArgs.toString()));
    }

    public void callBackEvent(String cbEventName, String cbArgs) {
        Cocos2dxActivity context = (Cocos2dxActivity) SDKWrapper.getInstance().getContext();
        context.runOnGLThread(new JsEventCallBackRunnable(cbEventName, cbArgs));
    }

    private static class SingletonHolder {
        private static final JsBridge INSTANCE = new JsBridge();
    }

    private static class JsEventCallBackRunnable implements Runnable {

        private String cbEventName;
        private String cbArgs;

        JsEventCallBackRunnable(String cbEventName) {
            this(cbEventName, null);
        }

        JsEventCallBackRunnable(String cbEventName, String cbArgs) {
            this.cbEventName = cbEventName;
            this.cbArgs = cbArgs;
        }

        @Override
        public void run() {
            // A null or blank event name is dropped without any script call.
            if (cbEventName == null || cbEventName.trim().length() == 0) {
                return;
            }
            String jsCommand;
            // With no arguments only the name is emitted, e.g. ON_INTERSTITIAL_CLICKED becomes
            // jsApi.eventManager.emit("ON_INTERSTITIAL_CLICKED");.
            if (cbArgs == null || cbArgs.trim().length() == 0) {
                jsCommand = String.format(Locale.US, "jsApi.eventManager.emit(\"%s\");", this.cbEventName);
            } else {
                // NO_WRAP keeps the Base64 text on one line. The Base64 alphabet has no quotes or
                // backslashes, so the argument cannot end the string literal early. The event
                // name, by contrast, is inserted as given.
                jsCommand = String.format(Locale.US, "jsApi.eventManager.emit(\"%s\", \"%s\");", this.cbEventName,
                        Base64.encodeToString(cbArgs.getBytes(), Base64.NO_WRAP));
            }
            Cocos2dxJavascriptJavaBridge.evalString(jsCommand);
        }
    }

}
