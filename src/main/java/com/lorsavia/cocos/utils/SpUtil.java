/*
 * Reads and writes single string values in named, app-private SharedPreferences files. Both
 * methods go through the application context, and both print errors instead of throwing them.
 */
package com.lorsavia.cocos.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    /**
     * Returns defaultValue when context is null, when the key is absent, or when opening the file
     * throws.
     */
    public static String get(Context context, String configName, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        String res = defaultValue;
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(configName, Context.MODE_PRIVATE);

            if (sp != null) {
                res = sp.getString(key, defaultValue);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * A null context is not checked here. The resulting exception is caught and printed, and
     * nothing is saved.
     */
    public static void save(Context context, String configName, String key, String value) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(configName, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sp.edit();
            e.putString(key, value);
            // The write is queued to disk in the background, and a later get in this process
            // already sees the new value.
            e.apply(); //async to make faster
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
