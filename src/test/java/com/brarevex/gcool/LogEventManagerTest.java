/*
 * Checks that server events and crash reports reach the test server. storeGivesReferrer registers
 * a store package and a bindable referrer service before the app starts, so the first start has a
 * referrer to keep and send. The test then starts the app, signed in, and sends a crash report. It
 * pumps the main looper until the server has recorded that report, and finally expects both the
 * referrer event and the crash report among the recorded event names.
 */
package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's server events and crash reports reach the server's v1/ana/event. */
@RunWith(RobolectricTestRunner.class)
public class LogEventManagerTest {

    /** The store's install referrer service, as a phone with Google Play has it, answering the referrer. */
    private static void storeGivesReferrer(String referrer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding needs three things registered on the package manager and the application: an
        // installed package, a service under it, and an intent filter for the bind action.
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.setLongVersionCode(80837300);
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        Intent bind = new Intent(action).setComponent(service);
        // Any bindService call whose intent equals bind receives this binder, and the binder
        // answers each request with a bundle holding the given referrer.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    @Test
    public void serverEventsReachTheServer() throws Exception {
        // installed from the store's link: the first start keeps its referrer, the feed sends it
        storeGivesReferrer("utm_source=test");
        // The referrer has to be set up before this call, because the call starts the app from the
        // launcher and that first start is when the referrer is read.
        MainTabJobTest.signedInWithParkedCar("0911000202", "SL0001", "REF-0202");
        assertEquals("utm_source=test", SharedPreferencesUtils.loadInstallReferrer(RuntimeEnvironment.getApplication()));

        LogEventManager.getInstance().sendCrashReportToGcool("{\"orderId\":null}", new IllegalStateException("no order"));
        // The loop runs at most 40 rounds of idling plus a 50 ms sleep, so it waits about 2 s of
        // real time at most, and it stops as soon as crash_report is recorded.
        for (int i = 0; i < 40 && !StartApp.server.analysisEventNames().contains("crash_report"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> names = StartApp.server.analysisEventNames();
        // The message is the full list of names, so a failure shows which events did arrive.
        assertTrue(names.toString(), names.contains("Referrer") && names.contains("crash_report"));
    }
}
