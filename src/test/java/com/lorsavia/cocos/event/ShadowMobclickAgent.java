/*
 * Robolectric puts this shadow in place of MobclickAgent's static onEventObject: each call appends
 * its name and the very map object to two static lists, then runs the real method body. The lists
 * outlive a single test, so each test must call reset before the calls it checks.
 */
package com.lorsavia.cocos.event;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Records what Umeng's MobclickAgent.onEventObject receives, then hands it on to the real client.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    public static final List<String> NAMES = new ArrayList<>();
    public static final List<Map<String, Object>> MAPS = new ArrayList<>();

    @Implementation
    protected static void onEventObject(Context context, String name, Map<String, Object> map) {
        NAMES.add(name);
        MAPS.add(map);
        // Direct makes the reflector call the original implementation rather than this shadow
        // again, so the pass-through cannot recurse.
        reflector(MobclickAgentReflector.class).onEventObject(context, name, map);
    }

    public static void reset() {
        NAMES.clear();
        MAPS.clear();
    }

    @ForType(value = MobclickAgent.class, direct = true)
    interface MobclickAgentReflector {
        @Static
        @Direct
        void onEventObject(Context context, String name, Map<String, Object> map);
    }
}
