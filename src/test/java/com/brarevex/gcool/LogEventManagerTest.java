package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J02: the app's server events and crash reports reach the server's v1/ana/event. */
@RunWith(RobolectricTestRunner.class)
public class LogEventManagerTest {

    @Test
    public void serverEventsReachTheServer() throws Exception {
        StartApp.startServer();
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("referrer", "utm_source=test");
        LogEventManager.getInstance().sendServerEvent("Referrer", params);
        LogEventManager.getInstance().sendCrashReportToGcool("{\"orderId\":null}", new IllegalStateException("no order"));
        for (int i = 0; i < 40 && StartApp.server.analysisEventNames().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the two are sent on their own threads, in either order
        List<String> names = new ArrayList<>(StartApp.server.analysisEventNames());
        Collections.sort(names);
        assertEquals(Arrays.asList("Referrer", "crash_report"), names);
    }
}
