/*
 * Drives the main screen. Construction builds a GoogleApiClient for location and places and
 * schedules PersonalManager's InitRunnable. onStart connects the client and registers with
 * EventBus, and onStop unregisters, so the sticky DeviceLoggedInEvent handler only runs between
 * the two and receives any pending sticky event when registering. deeplinkMessage turns the extras
 * of a launch Intent into a callToPage request on the view and reports an entrance event from
 * stored preferences. A successful connection is posted as a sticky GoogleClientConnectedEvent so
 * that later subscribers still receive the client.
 */
package com.brarevex.gcool.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.contract.MainContract;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.DeviceLoggedInEvent;
import com.brarevex.gcool.events.GoogleClientConnectedEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.upgrade_account.BlockedFeaturePermissions;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends BasePresenter<MainContract.RequiredViewOps>
        implements MainContract.ProvidedViewOps,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * deeplinkMessage splits the deeplink on this string, and the text after it gives the target
     * page segments. String.split takes the string as a regular expression.
     */
    public static final String prefix = "https://www.app.example/app/";
    /**
     * Keys of the launch Intent extras read in deeplinkMessage.
     */
    public static final String KEY_DEEPLINK = "deeplink";
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SECONDPAGE = "secondPage";
    public static final String KEY_PARKRECORD = "parkingRecordId";

    /**
     * Page name constants; deeplinkMessage passes MAINPAGE itself when only a bare url extra is
     * present.
     */
    public static final String MAINPAGE = "main";
    public static final String ACCOUNTPAGE = "account";
    public static final String SETTINGPAGE = "setting";
    public static final String POINTPAGE = "point";
    public static final String PARKINGPAGE = "parking";

    private GoogleApiClient googleApiClient;

    public MainPresenter(MainContract.RequiredViewOps requiredViewOps) {
        super(requiredViewOps);
        // The client is only built here; connecting waits until onStart.
        initGoogleApiClient();

        PersonalManager.getInstance().getScheduledExecutor().schedule(PersonalManager.getInstance().new InitRunnable(), 0,
                TimeUnit.SECONDS);
    }

    private void initGoogleApiClient() {
        // The null check keeps a single client, since getGoogleApiClient also calls this method.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(GCoolApplication.getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .build();
        }
    }

    /**
     * Looks the name up in the sticky FeaturePermissionResponse. It returns true only when the
     * exact name appears in the blocked list, and false when no such event is held.
     */
    public static boolean isFeatureBlocked(String activityName) {

        ApiResponseEvent.FeaturePermissionResponse featurePermissionResponse = EventBus.getDefault().getStickyEvent(ApiResponseEvent.FeaturePermissionResponse.class);

        if (featurePermissionResponse != null && featurePermissionResponse.getResponse() != null) {

            HttpResult<BlockedFeaturePermissions> data = (HttpResult<BlockedFeaturePermissions>) featurePermissionResponse.getResponse().body();
            BlockedFeaturePermissions blockedPermissions = data.data;
            for (String feature : blockedPermissions.getBlockedFeature()) {
                if (activityName.equals(feature)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void deeplinkMessage(Intent intent) {
        // An Intent without extras is ignored entirely.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            String deeplinkStr = bundle.getString(KEY_DEEPLINK);

            // Upgrade an http deeplink to https
            if (deeplinkStr != null && deeplinkStr.startsWith("http") && !deeplinkStr.startsWith("https")) {
                deeplinkStr = deeplinkStr.split(":")[0].concat("s:").concat(deeplinkStr.split(":")[1]);
            }

            // The deeplink branch runs only when text follows prefix. Otherwise a bare url extra
            // opens the main page's web view, and with neither extra nothing is routed.
            if (deeplinkStr != null && deeplinkStr.split(prefix).length > 1 && deeplinkStr.split(prefix)[1] != null) {
                String firstPage;
                String url;
                int parkingRecordId;
                String title;

                if (bundle.getString(KEY_URL) != null) {
                    url = bundle.getString(KEY_URL);
                } else {
                    url = "";
                }

                // Example: with prefix followed by "parking/record", firstPage is "parking" and
                // secondPage is "record". With only "parking", secondPage stays "".
                String secondPart = deeplinkStr.split(prefix)[1];
                if (secondPart.split("/")[0] != null) {
                    firstPage = secondPart.split("/")[0];
                } else {
                    firstPage = "";
                }

                String secondPage = "";
                if (secondPart.split("/").length > 1) {
                    if (secondPart.split("/")[1] != null) {
                        secondPage = secondPart.split("/")[1];
                    }
                }


                if (bundle.getString(KEY_PARKRECORD) != null) {
                    // A missing record id becomes 0. A value that is not a number makes
                    // Integer.valueOf throw NumberFormatException.
                    parkingRecordId = Integer.valueOf(bundle.getString(KEY_PARKRECORD));
                } else {
                    parkingRecordId = 0;
                }

                if (bundle.getString(KEY_TITLE) != null) {
                    title = bundle.getString(KEY_TITLE);
                } else {
                    title = "";
                }

                // The url and title extras are passed along with the parsed pages, and missing
                // ones become empty strings.
                view.callToPage(parkingRecordId, title, firstPage, secondPage, url);


            } else if (bundle.getString(KEY_URL) != null) {
                view.callToPage(0, "", MAINPAGE, "web_view", bundle.getString(KEY_URL));
            }

            // A stored "website" value marks an entrance to report. isReturningUser is true when
            // "opened" is non-zero. When "opened" is 0, isReturningUser is the opposite of the
            // firstLogin extra, so a missing extra also counts as returning.
            if (SharedPreferencesUtils.getValue(GCoolApplication.getContext(), "website") != null) {
                boolean isReturningUser;
                if (SharedPreferencesUtils.getIntValue(GCoolApplication.getContext(), "opened") == 0) {
                    isReturningUser = !bundle.getBoolean("firstLogin", false);
                } else {
                    isReturningUser = true;
                }
                SimpleArrayMap<String, String> params = new SimpleArrayMap<String, String>();
                params.put("item_name", SharedPreferencesUtils.getValue(GCoolApplication.getContext(), "website"));
                LogEventManager.getInstance().sendEvent(GCoolApplication.getContext(),
                        "entrance",
                        params,
                        isReturningUser,
                        SharedPreferencesUtils.loadPhoneNumber(GCoolApplication.getContext()),
                        bundle.getString("dynamic link"));
            }
            // Both stored values are removed after the report, so each stored website is reported
            // at most once.
            if (SharedPreferencesUtils.getValue(GCoolApplication.getContext(), "website") != null) {
                SharedPreferencesUtils.removeValue(GCoolApplication.getContext(), "website");
            }
            if (SharedPreferencesUtils.getValue(GCoolApplication.getContext(), "url") != null) {
                SharedPreferencesUtils.removeValue(GCoolApplication.getContext(), "url");
            }
        }

    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        // Rebuilds lazily if the field is null; normally the constructor has already built it.
        if (googleApiClient == null) {
            initGoogleApiClient();
        }
        return googleApiClient;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Posted as sticky so that subscribers registering after the connection still receive the
        // client.
        EventBus.getDefault().postSticky(new GoogleClientConnectedEvent(googleApiClient));
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Connects on every start if not connected. onStop does not disconnect; MainTab does at
        // destroy.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }

        // Registration comes after connect. A sticky DeviceLoggedInEvent posted while the
        // presenter was stopped is delivered on register, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the register in onStart; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeviceLoggedIn(DeviceLoggedInEvent deviceLoggedInEvent) {
        // Removing the sticky event first means it is handled once and not delivered again at the
        // next onStart. Unlike resetAccount, this handler clears only the refresh token and leaves
        // the executors and other sticky events in place.
        EventBus.getDefault().removeStickyEvent(deviceLoggedInEvent);
        // Clear the refresh token and show the double login dialog
        SharedPreferencesUtils.saveRefreshToken(GCoolApplication.getContext(), "");
        view.showDoubleLoginDialog();
    }
}
