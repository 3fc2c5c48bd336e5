/*
 * Checks SpUtil's save and read of a string preference on Robolectric's application context, its
 * fall back to the default value, and that GlobalPool's cached pool names its worker threads with
 * the common prefix.
 */
package com.lorsavia.cocos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedPreferenceIsReadBack() {
        SpUtil.save(context, "config", "key", "value");
        assertEquals("value", SpUtil.get(context, "config", "key", "default"));
    }

    @Test
    public void missingKeyOrNullContextGivesTheDefault() {
        // A save with a null context must return without throwing.
        SpUtil.save(null, "config", "key", "value");
        assertEquals("default", SpUtil.get(context, "config", "missing", "default"));
        assertEquals("default", SpUtil.get(null, "config", "key", "default"));
    }

    @Test
    public void pooledTasksRunOnCommonThreads() throws Exception {
        CompletableFuture<String> threadName = new CompletableFuture<>();
        GlobalPool.getCachedThreadPool().execute(() -> threadName.complete(Thread.currentThread().getName()));
        // The task reports its thread's name through the future; waiting at most five seconds
        // turns a task that never runs into a TimeoutException instead of a hung test, and the
        // pattern accepts names such as common-1-thread-2.
        assertTrue(threadName.get(5, TimeUnit.SECONDS).matches("common-\\d+-thread-\\d+"));
    }
}
