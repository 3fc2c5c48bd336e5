/*
 * Drives JsBridge after a real game launch and compares the lines the script would receive, read
 * back from the bridge's log, with the emit strings built by GameActivityTest's helpers; the last
 * test checks the Json builders alone.
 */
package com.lorsavia.cocos.bridge;

import static com.lorsavia.polysphere.GameActivityTest.emit;
import static com.lorsavia.polysphere.GameActivityTest.script;
import static org.junit.Assert.assertEquals;

import com.lorsavia.polysphere.GameActivity;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // The launch already emits ad load lines, so the log is cleared to leave only what each
        // test sends.
        ShadowLog.clear();
    }

    @Test
    public void eachCallBackEventFormEmitsOneScriptLine() {
        JsBridge.getInstance().callBackEvent("E");
        JsBridge.getInstance().callBackEvent("E", new JSONArray().put(1));
        JsBridge.getInstance().callBackEvent("E", Json.newObject().put("k", "v").build());
        JsBridge.getInstance().callBackEvent("E", "a\"b\n");

        // One line per call: the bare name uses the one-argument form, while an array, an object
        // and a string holding a quote and a newline each travel encoded as the second argument.
        assertEquals(Arrays.asList(emit("E"), emit("E", "WzFd"), emit("E", "eyJrIjoidiJ9"), emit("E", "YSJiCg==")),
                script());
    }

    @Test
    public void blankNamesAreDroppedAndBlankArgsUseTheShortForm() {
        JsBridge.getInstance().callBackEvent(" ");
        JsBridge.getInstance().callBackEvent(null, "x");
        JsBridge.getInstance().callBackEvent("E", " ");

        // Only the third call emits, because a blank or null name sends nothing and an all-blank
        // argument falls back to the one-argument form.
        assertEquals(Collections.singletonList(emit("E")), script());
    }

    @Test
    public void jsonBuildersSkipANullKey() {
        // The null key is skipped rather than stored or thrown on, so only the n entry is
        // serialized.
        assertEquals("{\"n\":1}", Json.newObject().put(null, "x").put("n", 1).build().toString());
        assertEquals("[1,\"a\"]", Json.newArray().put(1).put("a").build().toString());
    }
}
