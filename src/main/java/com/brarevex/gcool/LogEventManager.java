package com.brarevex.gcool;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.analysis.AnalysisEvent;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.evrerio.sdk.VpdataAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The one place analytics events leave the app. An event goes to Firebase Analytics and to the
 * Vpon tracker (VpdataAnalytics); server events and crash reports go to the app's own server
 * (v1/ana). Sending never blocks the caller, and a failed send is only logged.
 */
public class LogEventManager {
    private static final String TAG = "LogEventManager";

    private static LogEventManager instance;

    private LogEventManager() {
    }

    public static LogEventManager getInstance() {
        if(instance == null) {
            synchronized(LogEventManager.class) {
                if(instance == null) {
                    instance = new LogEventManager();
                }
            }
        }

        return instance;
    }

    /**
     * An event tied to a screen. itemName names the screen the event happened on and is sent as
     * "item_name". When screenClass is given, the event opened that screen, and a screen_view for
     * it follows. eventName may be null to send only the screen_view.
     * Example: ("ot_about", "ot_about", "AboutGCoolFragment") sends ot_about, then a screen_view
     * of AboutGCoolFragment.
     */
    public void sendEvent(Context context, String eventName, String itemName, String screenClass) {
        if(eventName != null) {
            SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
            if(itemName != null) {
                params.put("item_name", itemName);
            }
            sendEvent(context, eventName, params);
        }

        if(screenClass != null) {
            SimpleArrayMap<String, String> screenParams = new SimpleArrayMap<>();
            screenParams.put(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
            screenParams.put(FirebaseAnalytics.Param.SCREEN_NAME, itemName != null ? itemName : screenClass);
            sendEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, screenParams);
        }
    }

    /**
     * An event with optional parameters (params may be null), sent to Firebase Analytics and to
     * the Vpon tracker with the same name and values.
     */
    public void sendEvent(Context context, String eventName, SimpleArrayMap<String, String> params) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, toBundle(params));

        VpdataAnalytics.Tracker tracker = new VpdataAnalytics.Tracker();
        tracker.sendEvent(eventName, toJson(params));
    }

    /**
     * The "entrance" event of a dynamic link: the analytics event with isReturningUser added as
     * "returning_user", and a report of the link to the server (v1/ana/scanDeeplink), where a
     * returning user counts as one who already had the app installed.
     */
    public void sendEvent(Context context, String eventName, SimpleArrayMap<String, String> params,
                          boolean isReturningUser, String phone, String dynamicLink) {
        SimpleArrayMap<String, String> eventParams = new SimpleArrayMap<>();
        if(params != null) {
            eventParams.putAll(params);
        }
        eventParams.put("returning_user", String.valueOf(isReturningUser));
        sendEvent(context, eventName, eventParams);

        AnalysisEvent body = new AnalysisEvent(isReturningUser, phone, InfoUtils.getUniquePsuedoID(), dynamicLink);
        ServiceFactory.analysisApi().scanDeeplink(body).enqueue(new ServerEventCallback(eventName));
    }

    /**
     * A user property for the Vpon tracker, sent as an event named after the property. Callers set
     * the matching Firebase user property themselves.
     */
    public void sendVponUserPropEvent(String property, String value) {
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put(property, value != null ? value : "");

        VpdataAnalytics.Tracker tracker = new VpdataAnalytics.Tracker();
        tracker.sendEvent(property, toJson(params));
    }

    /**
     * An event for the app's server only (v1/ana/event), tagged with the stored invitation code and
     * the device id.
     */
    public void sendServerEvent(String eventName, SimpleArrayMap<String, String> params) {
        AnalysisEvent body = new AnalysisEvent(eventName, loadInvitationCode(), InfoUtils.getUniquePsuedoID(), toJson(params));
        ServiceFactory.analysisApi().event(body).enqueue(new ServerEventCallback(eventName));
    }

    /**
     * Reports data the app could not display to the server as a "crash_report" event: the data
     * itself (usually the bean as JSON) and the exception it raised.
     */
    public void sendCrashReportToGcool(String content, Exception e) {
        Log.e(TAG, "crash report: " + content, e);

        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("content", content);
        params.put("exception", String.valueOf(e));
        params.put("stack_trace", Log.getStackTraceString(e));
        sendServerEvent("crash_report", params);
    }

    private String loadInvitationCode() {
        Context context = GCoolApplication.getContext();
        if(context == null) {
            return null;
        }
        String invitationCode = SharedPreferencesUtils.getValue(context, "INVITATIONCODE");
        return TextUtils.isEmpty(invitationCode) ? null : invitationCode;
    }

    private static Bundle toBundle(SimpleArrayMap<String, String> params) {
        Bundle bundle = new Bundle();
        if(params != null) {
            for(int i = 0; i < params.size(); i++) {
                bundle.putString(params.keyAt(i), params.valueAt(i));
            }
        }
        return bundle;
    }

    private static JSONObject toJson(SimpleArrayMap<String, String> params) {
        JSONObject json = new JSONObject();
        if(params != null) {
            for(int i = 0; i < params.size(); i++) {
                try {
                    json.put(params.keyAt(i), params.valueAt(i));
                } catch(JSONException e) {
                    // Only a null key gets here; that pair is left out.
                }
            }
        }
        return json;
    }

    /**
     * Server events are fire-and-forget: the answer is only logged.
     */
    private static class ServerEventCallback implements Callback<HttpResult> {
        private final String eventName;

        ServerEventCallback(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
            Log.d(TAG, eventName + " sent: " + response.code());
        }

        @Override
        public void onFailure(Call<HttpResult> call, Throwable t) {
            Log.e(TAG, eventName + " not sent: " + t);
        }
    }
}
