/*
 * Drives the VpdataAnalytics SDK through StartApp's local server and checks which events reach it
 * by reading the server's growing list of sent event names. Each test first records that list's
 * size, and awaitEvents then looks only at the names added after it. This matters because all
 * tests share one Application, one SDK singleton and one server started once for the class.
 * updateApp and overrides of Build.VERSION.SDK_INT feed the SDK's update detection, and logged
 * searches Robolectric's captured log under the SDK's tag.
 */
package com.evrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.brarevex.gcool.StartApp;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The analytics SDK that GCoolApplication initialises, against the stand-in vendor whose
 * licence server always refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class VpdataAnalyticsTest {

    private static final String KEY = "YOUR_VPDATA_LICENSE_KEY";

    /** Before the Application is created, so that its initialize already reaches the stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void autoEventsAreSentAndFirstOpenAndAppUpdateOnlyOnce() throws Exception {
        int before = StartApp.server.sdkEventNames().size();
        StartApp.startFromLauncher();
        // The launcher start runs the Application's own initialize; first_open, launch and
        // foreground must all arrive, in any order.
        awaitEvents(before, n -> n.contains("first_open") && n.contains("launch") && n.contains("foreground"));

        Application app = RuntimeEnvironment.getApplication();
        // Sets the baseline at 1000000 and then moves lastUpdateTime to 2000000, so the next
        // initialize sees a newer install time and sends app_update.
        updateApp(app, 2_000_000L);
        VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.CONSENT);
        awaitEvents(before, n -> n.contains("app_update"));
        // A second initialize with the same lastUpdateTime must not send app_update again.
        VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.CONSENT);
        // The pause lets a duplicate arrive before counting; awaitEvents with an always-true
        // predicate then returns on its first poll.
        Thread.sleep(1000);
        List<String> names = awaitEvents(before, n -> true);
        assertEquals(1, Collections.frequency(names, "first_open"));
        assertEquals(1, Collections.frequency(names, "app_update"));
    }

    @Test
    public void osAndAppUpdatesAreFlaggedTogetherOnlyWhenTheyRise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        int before = StartApp.server.sdkEventNames().size();
        updateApp(app, 2_000_000L);
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk + 1);
            VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.CONSENT);
            // SDK_INT raised by one together with the app update, so both flags arrive as the
            // single name "app_update,os_update".
            awaitEvents(before, n -> n.contains("app_update,os_update"));

            before = StartApp.server.sdkEventNames().size();
            // Lowering SDK_INT below the stored value must send nothing, and the stored OS version
            // must stay at the raised value.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk - 1);
            VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.CONSENT);
            Thread.sleep(1000);
            assertEquals(before, StartApp.server.sdkEventNames().size());
            assertEquals(sdk + 1, app.getSharedPreferences("_vpon_auto_event", 0).getInt("_vpon_os_version", -1));
        } finally {
            // Restored even when an assertion fails, so later code sees the real SDK_INT.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void refusedLicenceStoresNoConfigAndBlocksOnlyTheDebugIntegration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int before = StartApp.server.sdkEventNames().size();
        int refused = StartApp.server.sdkConfigRequestsRefused();
        // The event still reaches the server although the licence request is refused; the refusal
        // count must grow, and no config JSON may be stored.
        new VpdataAnalytics.Tracker().sendEvent("search", new JSONObject().put("keyword", "SL0001"));
        awaitEvents(before, n -> n.contains("search"));
        assertTrue(StartApp.server.sdkConfigRequestsRefused() > refused);
        assertFalse(app.getSharedPreferences("vp_data_config", 0).contains("vp_data_config_json"));

        // In debug mode a missing key fails the integration check, and then nothing is sent.
        VpdataAnalytics.INSTANCE.setDebugMode(true);
        VpdataAnalytics.INSTANCE.initialize(app, "", null, VpdataAnalytics.OptIn.CONSENT);
        // Cleared after initialize, so only what the following sendEvent logs is searched.
        ShadowLog.clear();
        new VpdataAnalytics.Tracker().sendEvent("search", new JSONObject());
        // Turned off before the assertion, so a failure does not leave debug mode on.
        VpdataAnalytics.INSTANCE.setDebugMode(false);
        assertTrue(logged(Log.INFO, "Cannot collect triggered event data due to SDK initialization failure"));
    }

    @Test
    public void withoutConsentTheOptInErrorIsLoggedAndEventsStillGo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int before = StartApp.server.sdkEventNames().size();
        ShadowLog.clear();
        VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.NOCONSENT);
        new VpdataAnalytics.Tracker().sendEvent("search", new JSONObject());
        // NOCONSENT logs R.string.OPTIN_ERROR at error level, yet the search event is still
        // expected at the server.
        assertTrue(logged(Log.ERROR, app.getString(R.string.OPTIN_ERROR)));
        awaitEvents(before, n -> n.contains("search"));
    }

    /**
     * Robolectric installs the app with lastUpdateTime 0, which the SDK takes as "no baseline yet":
     * a start at 1000000 records the baseline, then the app is updated to the given time.
     */
    private static void updateApp(Application app, long lastUpdateTime) {
        // Robolectric's live PackageInfo for the app, so changing its lastUpdateTime changes what
        // the package manager reports.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.lastUpdateTime = 1_000_000L;
        VpdataAnalytics.INSTANCE.initialize(app, KEY, null, VpdataAnalytics.OptIn.CONSENT);
        info.lastUpdateTime = lastUpdateTime;
    }

    private static List<String> awaitEvents(int from, Predicate<List<String>> done) throws InterruptedException {
        List<String> names = Collections.emptyList();
        // Polls up to 100 times with 100 ms pauses, about 10 seconds in all, and on timeout fails
        // listing the names seen.
        for (int i = 0; i < 100; i++) {
            List<String> all = StartApp.server.sdkEventNames();
            // Only names from index from onward count; from must not exceed the current size, or
            // subList throws.
            names = all.subList(from, all.size());
            if (done.test(names)) {
                return names;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("events sent: " + names);
    }

    private static boolean logged(int level, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(VpdataAnalytics.DEBUG_LT)) {
            // The level must match exactly, while the text may be part of a longer message.
            if (item.type == level && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
