/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config).
 * Why: Google's remote-config service and its library are not available here (the package
 * registry does not serve firebase-config, and the app has no Firebase project). A fetch reads
 * what the console published from the stand-in server's GET remoteConfig (at the setting
 * gcool.api.url, as the API clients), and activating it makes those values the app's answers;
 * keys not published answer the in-app defaults it sets from R.xml.remote_config_defaults with
 * setDefaultsAsync(int). Only the members the app calls are here.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers from the activated values, then the defaults: getString gives the value last fetched and
 * activated for the key, else the default set for it, or "" (the library's default for a string)
 * when there is neither.
 */
public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /** The values of the last activated fetch; guarded by defaults. */
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
            return value != null ? value : "";
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>} and replaces
     * the defaults with its entries. Without an application context, or with an unreadable resource,
     * the defaults stay as they were and the task fails.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application context for the defaults."));
        }
        try {
            Map<String, String> parsed = parseDefaults(context, resourceId);
            synchronized (defaults) {
                defaults.clear();
                defaults.putAll(parsed);
            }
            return Tasks.forResult(null);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            Log.e(TAG, "Could not read the defaults resource " + resourceId, e);
            return Tasks.forException(e);
        }
    }

    /**
     * Fetches the published values and activates them: the task succeeds with true when they
     * differ from the values active before, false when not. The library fetches on its own thread;
     * the stand-in server is local, so here the fetch is done before the task is returned. It
     * fetches every time (the minimum fetch interval is only kept). When the fetch fails, the task
     * fails and the active values stay.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        String url = System.getProperty("gcool.api.url", "https://firebaseremoteconfig.googleapis.com/") + "remoteConfig";
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonObject("entries").entrySet()) {
                fetched.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Could not fetch " + url, e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    private static Map<String, String> parseDefaults(Context context, int resourceId)
            throws XmlPullParserException, IOException {
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String currentTag = null;
            String key = null;
            String value = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    currentTag = parser.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            result.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    currentTag = null;
                } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                    if ("key".equals(currentTag)) {
                        key = parser.getText();
                    } else if ("value".equals(currentTag)) {
                        value = parser.getText();
                    }
                }
                eventType = parser.next();
            }
        } finally {
            parser.close();
        }
        return result;
    }

    /**
     * The library takes its context from the default FirebaseApp. Without a Firebase project there
     * is none, so the running Application is asked for directly.
     */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            // No default FirebaseApp.
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Application application = (Application) activityThread.getMethod("currentApplication").invoke(null);
            return application;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
