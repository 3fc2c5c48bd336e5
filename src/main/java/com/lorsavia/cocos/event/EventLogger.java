/*
 * Records analytics events with Umeng MobclickAgent.onEventObject, using the SDKWrapper context.
 * The logCCEvent overloads accept JSON argument text, flatten it into a map of strings and pass it
 * to the logEvent overloads. When no argument map is given or the map is empty, logEvent sends
 * valueToSum as 1, or as the float sum when one is passed. A non-empty map passed without a sum is
 * sent unchanged.
 */
package com.lorsavia.cocos.event;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {

    /**
     * Flattens a one-level JSON object into a Bundle of strings. Returns null for empty text, text
     * that fails to parse or an object with no keys.
     */
    private static Bundle jsonStringToBundle(String jsonString) {
        Bundle bundle = null;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String objKey = iterator.next();
                    // getString turns non-string values into text, so {"level":3} is stored as
                    // "3".
                    String objValue = jsonObject.getString(objKey);
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString(objKey, objValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bundle;
    }

    /**
     * Same flattening as the Bundle version but into a map, with the same null results. All values
     * end up as Strings.
     */
    private static Map<String, Object> jsonStringToMap(String jsonString) {
        Map<String, Object> map = null;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String objKey = iterator.next();
                    String objValue = jsonObject.getString(objKey);
                    if (map == null) {
                        map = new HashMap<>(4);
                    }
                    map.put(objKey, objValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }

    public static void logCCEvent(String eventName) {
        logEvent(eventName);
    }

    public static void logCCEvent(String eventName, String argsJson) {
        // Empty or invalid argsJson yields null, which logEvent replaces with valueToSum 1.
        Map<String, Object> map = jsonStringToMap(argsJson);
        logEvent(eventName, map);
    }

    public static void logCCEvent(String eventName, float value) {
        logEvent(eventName, value);
    }

    public static void logCCEvent(String eventName, float value, String argsJson) {
        Map<String, Object> map = jsonStringToMap(argsJson);
        // The float is written into the parsed map, overriding any valueToSum the JSON held.
        logEvent(eventName, map, value);
    }

    public static void logEvent(String eventName) {
        Map<String, Object> map = new HashMap<>(1);
        // Without arguments the event counts as 1.
        map.put("valueToSum", 1);
        MobclickAgent.onEventObject(SDKWrapper.getInstance().getContext(), eventName, map);
    }

    public static void logEvent(String eventName, Map<String, Object> argsMap) {
        // Only a missing or empty map gets the default; a non-empty map is sent as given, with no
        // valueToSum added.
        if (argsMap == null || argsMap.isEmpty()) {
            argsMap = new HashMap<>(1);
            argsMap.put("valueToSum", 1);
        }
        MobclickAgent.onEventObject(SDKWrapper.getInstance().getContext(), eventName, argsMap);
    }

    public static void logEvent(String eventName, float sum) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("valueToSum", sum);
        MobclickAgent.onEventObject(SDKWrapper.getInstance().getContext(), eventName, map);
    }

    /**
     * A non-empty argsMap gets sum written into it, so the caller's map is changed. A null or
     * empty one is replaced by a map holding only sum.
     */
    public static void logEvent(String eventName, Map<String, Object> argsMap, float sum) {
        if (argsMap == null || argsMap.isEmpty()) {
            argsMap = new HashMap<>(1);
        }
        // For example, argsJson {"valueToSum":"2"} with sum 5 is sent with valueToSum 5.0f.
        argsMap.put("valueToSum", sum);
        MobclickAgent.onEventObject(SDKWrapper.getInstance().getContext(), eventName, argsMap);
    }

}
