/*
 * Calls each EventLogger.logCCEvent overload after a game launch and checks, through the shadow's
 * recorded lists, the name and attribute map that reach MobclickAgent.onEventObject. A plain call
 * counts one, a float becomes the sum, and JSON fields are merged into the same map.
 */
package com.lorsavia.cocos.event;

import static org.junit.Assert.assertEquals;

import com.lorsavia.polysphere.GameActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class EventLoggerTest {

    @Before
    public void launch() {
        // Launching logs its own ad events to Umeng, so the recorded lists are reset after setup
        // to hold only this test's calls.
        Robolectric.buildActivity(GameActivity.class).setup();
        ShadowMobclickAgent.reset();
    }

    @Test
    public void scriptEventsReachUmengWithTheirMaps() {
        EventLogger.logCCEvent("start");
        EventLogger.logCCEvent("buy", 2.5f);
        EventLogger.logCCEvent("level", "{\"id\":3}");
        EventLogger.logCCEvent("gem", 4f, "{\"id\":3}");

        assertEquals(Arrays.asList("start", "buy", "level", "gem"), ShadowMobclickAgent.NAMES);
        assertEquals(Collections.singletonMap("valueToSum", 1), ShadowMobclickAgent.MAPS.get(0));
        assertEquals(Collections.singletonMap("valueToSum", 2.5f), ShadowMobclickAgent.MAPS.get(1));
        // The JSON number 3 arrives as the string 3, so field values are passed on as text.
        assertEquals(Collections.singletonMap("id", "3"), ShadowMobclickAgent.MAPS.get(2));
        Map<String, Object> withSum = new HashMap<>();
        withSum.put("id", "3");
        withSum.put("valueToSum", 4f);
        assertEquals(withSum, ShadowMobclickAgent.MAPS.get(3));
    }

    @Test
    public void emptyOrBrokenJsonArgumentSendsACountOfOneOrTheSum() {
        EventLogger.logCCEvent("empty", "");
        EventLogger.logCCEvent("broken", "{id:");
        EventLogger.logCCEvent("no-keys", 4f, "{}");

        for (Map<String, Object> map : ShadowMobclickAgent.MAPS.subList(0, 2)) {
            // Only the values are compared, so the key under which the count of one is sent for
            // empty or broken JSON is left open here.
            assertEquals(Collections.singletonList(1), Arrays.asList(map.values().toArray()));
        }
        assertEquals(Collections.singletonMap("valueToSum", 4f), ShadowMobclickAgent.MAPS.get(2));
        // Broken input still sends exactly one event per call, none of them dropped.
        assertEquals(3, ShadowMobclickAgent.MAPS.size());
    }
}
