package com.brarevex.gcool;

import android.app.Application;
import android.content.Context;

import com.evrerio.sdk.VpdataAnalytics;
import com.google.firebase.FirebaseApp;

/**
 * The manifest's Application. It keeps the application context for the managers, presenters and
 * models that have no Context of their own, and starts the services the app needs before any
 * screen opens.
 */
public class GCoolApplication extends Application {
    /**
     * The licence key of the analytics SDK (VpdataAnalytics). Placeholder: the real key was
     * removed, and the SDK's config server rejects it.
     */
    private static final String VPDATA_LICENSE_KEY = "YOUR_VPDATA_LICENSE_KEY";

    private static Context context;

    /**
     * The application context, set in onCreate. It is null before the Application has been
     * created.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // Firebase (Analytics, Messaging, Instance ID) uses the default app. initializeApp reads
        // its options from the google-services resources and returns null, without throwing, when
        // they are absent; Firebase then stays unconfigured.
        FirebaseApp.initializeApp(this);

        // The analytics SDK must be initialised before any VpdataAnalytics.Tracker is created
        // (LogEventManager, SearchParkFragment). No custom id is known yet at start. Users agree
        // to data collection through the privacy policy accepted at registration.
        VpdataAnalytics.INSTANCE.initialize(this, VPDATA_LICENSE_KEY, null, VpdataAnalytics.OptIn.CONSENT);
    }
}
