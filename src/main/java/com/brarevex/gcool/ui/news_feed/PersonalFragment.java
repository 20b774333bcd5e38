/*
 * Drives a personal feed screen. It renders a news list plus two nearby-lot cards in a
 * RecyclerView, reacts to EventBus results produced by PersonalManager runnables, and routes card
 * clicks either to activities or to child fragments pushed into the personal container. Requests
 * are started by scheduling PersonalManager runnables on its executor, and their results come back
 * as main-thread events only while the fragment is registered, between onStart and onStop. Sticky
 * initialization events are replayed on each registration, so the screen rebuilds itself after
 * returning to the foreground. Location fixes and the parking-lot presenter supply the nearby-lot
 * cards. A 10-second charge-status poll and a one-second UI timer drive the occupancy countdown
 * banner.
 */
package com.brarevex.gcool.ui.news_feed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.Lot;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.contract.SearchParkingLotContract;
import com.brarevex.gcool.databinding.FragmentPersonalBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.events.DataInitializationEvent;
import com.brarevex.gcool.events.GoogleClientConnectedEvent;
import com.brarevex.gcool.events.PersonalInitializationEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.request.user.LockCarParam;
import com.brarevex.gcool.http.param.response.GCoinParam;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.MainPresenter;
import com.brarevex.gcool.presenter.news.PersonalPresenter;
import com.brarevex.gcool.presenter.parking.SearchParkingLotPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.account.AccountTabFragment;
import com.brarevex.gcool.ui.intro_page.UpgradeAccountActivity;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.GasPriceActivity;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.ui.news_feed.scanner.CustomScanner;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;
import com.brarevex.gcool.ui.settings.coupon.CouponDetailFragment;
import com.brarevex.gcool.ui.settings.coupon.CouponsExchangeActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.CreditCardSettingFragment;
import com.brarevex.gcool.ui.settings.credit_card_setting.EditPaymentCreditCardActivity;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountSettingsActivity;
import com.brarevex.gcool.ui.settings.discount_setting.MemberPointDetailFragment;
import com.brarevex.gcool.ui.settings.gbank.GbankSettingFragment;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.ui.settings.member_card_lost.MemberCardLostFragment;
import com.brarevex.gcool.ui.settings.phone_number_setting.PhoneSettingActivity;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;
import com.brarevex.gcool.ui.settings.profile_setting.ProfileSettingFragment;
import com.brarevex.gcool.util.Constant;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.brarevex.gcool.widget.recyclerView.VerticalSpaceItemDecoration;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for two presenters: the feature contract served by PersonalPresenter and the
 * parking-lot search served by SearchParkingLotPresenter. It is also the adapter's click target
 * and listens to the child back stack so it can keep the action bar title and Up arrow in step
 * with pushed fragments.
 */
public class PersonalFragment extends BaseContainerFragment implements PersonalClickEvent,
        FragmentManager.OnBackStackChangedListener, NewsContract.FeatureContract.RequiredViewOps,
        EasyPermissions.PermissionCallbacks, SearchParkingLotContract.ViewAction {

    /**
     * Public key constants shared with other screens; the PARKING_* keys name the intent extras
     * read by the parking record, charge and scan activities started below.
     */
    public static final String NEARBY_LOT = "nearby lot";
    public static final String PARKING_RECORD_ID = "parkingRecordId";
    public static final String PARKING_LOTID = "parkingLotId";
    public static final String PARKING_PLATE = "parkingPlate";
    /**
     * Inflated in onCreateView and set to null in onDestroyView; the view fields copied out of it
     * stay referenced after that.
     */
    private FragmentPersonalBinding personalBinding;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private PersonalPresenter personalPresenter;
    private PersonalAdapter adapter;

    /**
     * Raw list holding the latest news items from NewsResponse events; onLockOrUnlockClick casts
     * its elements to NewsListParam.NewsParam, and onGbankSettings copies it into a serializable
     * ArrayList.
     */
    private List newsList;
    private Handler handler;
    /**
     * Holds the last 4-digit key entered in the prompt; verifyGKey sends it, and onGKeyVerified
     * forwards it to PhoneSettingActivity.
     */
    private String gKey;
    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;
    /**
     * Reused for the general error dialogs so that repeated failures reuse one dialog: a new one
     * is created only when none exists or the previous one is no longer showing.
     */
    private AlertDialog confirmDialog;
    /**
     * Points at the most recently inflated key-entry view; CustomDialogOnClickListener reads its
     * EditText from here rather than from the dialog it was attached to.
     */
    private View inputDialogView;
    /**
     * Position inside the "parking zone" item list chosen by the last lock/unlock tap;
     * lockOrUnlockCar reads it again when the confirm button is pressed.
     */
    private int clickedPosition;
    /**
     * Filled asynchronously by saveLastLocation; while null, searches and distance calculations
     * fall back to Constant.DEFAULT_LATLNG.
     */
    private Location lastLocation = null;
    private AppSettingsDialog settingsDialog;
    private FusedLocationProviderClient locationClient;
    private GoogleApiClient googleApiClient;
    /**
     * Handle to the repeating charge-status poll, kept so onDestroyView can cancel it.
     */
    private ScheduledFuture<?> chargeStatusFuture;
    /**
     * Non-null only when this fragment had to create its own executor because PersonalManager's
     * charge executor was already shut down; only that private executor is shut down here.
     */
    private ScheduledExecutorService localChargeExecutor;
    private SearchParkingLotPresenter parkingLotPresenter;
    /**
     * G-Coin and G-Hour balances copied from the sticky GCoinResponse in onPersonalInitialized;
     * each nearby-lot card stores the current value when it is built, so cards built earlier keep
     * the old numbers.
     */
    private int gcoin = 0;
    private float ghour = 0;
    public static final float ZOOM_IN_SIZE = 14;
    /**
     * Action codes shared by onNoticeClick and onGbankSettings: a notice whose action is 5, 6 or 8
     * is forwarded to onGbankSettings with the same value.
     */
    public static final int ACTION_TO_GBANK_GCOIN = 5;
    public static final int ACTION_TO_GBANK_GHOUR = 6;
    public static final int ACTION_TO_MEG_CENCER = 8;

    /**
     * Called to do initial creation of a fragment. This is called after onAttach(Context) and before
     * onCreateView(LayoutInflater, ViewGroup, Bundle).
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The personal presenter is created again on every onCreate. The parking-lot presenter is
        // kept if this instance already has one.
        personalPresenter = new PersonalPresenter(this, RemoteDataSource.getInstance());

        if (parkingLotPresenter == null) {
            parkingLotPresenter = new SearchParkingLotPresenter(this, RemoteDataSource.getInstance());
        }
    }

    /**
     * Initialize the contents of the Activity's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called {@link #setHasOptionsMenu}.
     *
     * @param menu     The menu object.
     * @param inflater The LayoutInflater object.
     * @see #onOptionsItemSelected
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Called to have the fragment instantiate its user interface view. This
     * will be called between onCreate(Bundle) and onActivityCreated(Bundle).
     * <p> If you return a View from here, you will later be called in onDestroyView() when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and sets up the list, refresh and polling. It also seeds the two
        // placeholder lot cards before any news arrives, so the adapter always receives a non-null
        // nearbyLotList.
        personalBinding = FragmentPersonalBinding.inflate(inflater, container, false);
        recyclerView = personalBinding.meRecyclerView;
        swipeRefreshLayout = personalBinding.swipeRefreshLayout;
        mainCountLayout = personalBinding.mainCountLayout;
        occupyInfoText = personalBinding.tvOccupyInfo;
        occupyCountText = personalBinding.tvOccupyCount;

        // Tapping the occupancy banner opens the charge screen with isTapOccupy set; this matches
        // what onOccupyCountClick does.
        mainCountLayout.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
            intent.putExtra("isTapOccupy", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // Fused location client used by loadNearbyLots to read the last known fix.
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        handler = new Handler();
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        // Registers this fragment for back stack changes in the child manager that holds the
        // pushed detail fragments; onDestroyView removes the listener again.
        childFragmentManager.addOnBackStackChangedListener(this);
        newsList = new ArrayList<>();
        // The adapter receives this fragment as its click listener, which is how every on...Click
        // method below is reached.
        adapter = new PersonalAdapter(getActivity(), newsList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(0, getContext()));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads all personal data through PersonalInitRunnable. The spinner is
        // stopped again in onPersonalInitialized, or in onApiResponseFail for the listed failure
        // codes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PersonalManager.getInstance()
                    .getScheduledExecutor()
                    .schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0, TimeUnit.SECONDS);
        });
        // The loading dialog is shown only on a first load; if PersonalInitializationEvent is
        // already sticky, the data exists and onPersonalInitialized will replay it on
        // registration.
        if (EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) == null) {
            loadingDialog.show();
        }
        setHasOptionsMenu(true);
        // Blanks the activity title; onBackStackChanged sets it again when a child fragment is
        // pushed.
        actionBar = ((MainTab) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // Fallback timeout: however the event flow goes, the loading dialog is dismissed after 60
        // seconds. onDestroy clears this callback through removeCallbacksAndMessages.
        handler.postDelayed(this::hideLoadingDialog, 60000);

        // Polls charge status every 10 seconds after a 1-second delay. If the shared executor was
        // shut down, a single-thread executor is created here, and onDestroyView shuts it down
        // with the poll.
        ScheduledExecutorService scheduledExecutor = PersonalManager.getInstance().getScheduledCharge();
        if (scheduledExecutor.isShutdown()) {
            scheduledExecutor = new ScheduledThreadPoolExecutor(1);
            localChargeExecutor = scheduledExecutor;
        }
        chargeStatusFuture = scheduledExecutor.scheduleWithFixedDelay(PersonalManager.getInstance().new GetChargeStatusRunnable(),
                1, 10, TimeUnit.SECONDS);

        // The Google API client belongs to the hosting MainTab; onStart connects it when needed.
        googleApiClient = ((MainTab) getActivity()).getGoogleApiClient();

        // Mode 0 only builds the placeholder cards; the real search happens later through
        // loadNearbyLots(1) from onGetNews or onRequestPermissionsResult.
        loadNearbyLots(0);

        return personalBinding.getRoot();
    }

    /**
     * Target of the 60-second delayed post; it checks isShowing so that it has no effect if
     * another path already dismissed the dialog.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true when either fine or coarse location is already granted, as judged by
     * EasyPermissions. Otherwise it asks for both with request code 0 and returns false; the
     * answer arrives later in onRequestPermissionsResult.
     */
    private boolean checkLocationPermission() {
        // Guards against calls made after the fragment has been detached, when there is no context
        // to check against.
        if (getContext() == null) return false;

        String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            return true;
        } else {
            requestPermissions(perms, 0);
            return false;
        }
    }

    /**
     * Hand-written degree/radian conversions used only by calculateDistance; they compute the same
     * values as Math.toRadians and Math.toDegrees.
     */
    private double toRadians(double number) {
        return number * Math.PI / 180.0;
    }

    private double toDegrees(double number) {
        return number * 180.0 / Math.PI;
    }

    /**
     * This method will calculate the distance between two latitude and longitude pairs
     */
    private double calculateDistance(double latFrom, double lngFrom, double latTo, double lngTo) {
        // Spherical law of cosines. The central angle in degrees is scaled by 60 and then by
        // 1.1515, the usual conversion of arc degrees to nautical and then statute miles. Example:
        // two points exactly one degree of latitude apart on the same meridian give an angle of 1
        // degree, so 1 × 60 × 1.1515 = 69.09.
        return toDegrees( Math.acos( Math.sin(toRadians(latFrom)) * Math.sin(toRadians(latTo)) +
                        Math.cos(toRadians(latFrom)) * Math.cos(toRadians(latTo)) *
                                Math.cos(toRadians(lngFrom - lngTo))))  * 60 * 1.1515;
    }

    /**
     * Always holds exactly two "nearby lot" cards once loadNearbyLots(0) has run: the first
     * carries the G-Coin value and the second the G-Hour value. onParkingLotNotFound and
     * onAreaSearched clear and refill this same list object, so the adapter reference handed over
     * in setNewsList stays valid.
     */
    private List nearbyLotList;
    /**
     * Mode 0 seeds placeholder cards and returns without searching. Any other mode searches for
     * lots around the last known position, or around the default position when none is known yet.
     */
    private void loadNearbyLots(int mode) {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Explicit platform permission check placed immediately before getLastLocation, which
            // requires a location permission. If neither permission is granted, the method returns
            // before building cards or searching.
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The fix arrives asynchronously. The search further down still uses the lastLocation
            // from an earlier call, so the first search after a grant runs around the default
            // position.
            locationClient
                    .getLastLocation()
                    .addOnSuccessListener(location -> saveLastLocation(location))
                    .addOnFailureListener(exception -> logLocationError(exception));
        }
        if (mode == 0) {
            nearbyLotList = new ArrayList<>();
            NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();

            // A null lot id and station type -1 mark an empty card; the same pair is used by
            // onParkingLotNotFound and by onAreaSearched when no lot of a kind is found.
            lotItemData.setLotId(null);
            lotItemData.setStationType(-1);
            lotItemData.setCoinTime(this.gcoin);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
            lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
            lotItemData.setLotId(null);
            lotItemData.setStationType(-1);
            lotItemData.setCoinTime(this.ghour);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
            return;
        }

        // Center of the area search; the 3566 and 14 passed next go straight to the presenter. The
        // result comes back through onAreaSearched or onParkingLotNotFound.
        LatLng center = lastLocation == null? Constant.DEFAULT_LATLNG : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        Log.e("searchArea main", center.latitude + "---" + center.longitude);
        parkingLotPresenter.searchArea(center, 3566, 14, false);
    }

    /**
     * True only when the sticky DataInitializationEvent carries exactly 1, whereas
     * onDataInitialized treats any non-zero value as success. Both onGetNews and onApiResponseFail
     * are ignored until this holds.
     */
    private boolean isDataInitialized() {
        DataInitializationEvent event = EventBus.getDefault().getStickyEvent(DataInitializationEvent.class);
        return (event != null && event.getInitialized() == 1);
    }

    /**
     * Copies only the coordinates into a new Location object. A null fix leaves the previous
     * lastLocation in place and is only logged.
     */
    private void saveLastLocation(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            // 儲存起來
            lastLocation = new Location("currentLocation");
            lastLocation.setLatitude(lat);
            lastLocation.setLongitude(lng);

            Log.d("Location", "lat=" + lat + ", lng=" + lng);
        } else {
            Log.d("Location", "無法取得 last location，可能是剛開機或 GPS 關閉");
        }
    }

    /**
     * Failure callback of getLastLocation; the error is only logged, so the search keeps its
     * previous or default center.
     */
    private static void logLocationError(Exception exception) {
        Log.e("Location", "取得位置失敗", exception);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result for request code 1000 with RESULT_OK only triggers a new location permission
        // check and skips all other handling.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            checkLocationPermission();
            return;
        }
        switch(requestCode) {
            // Result of the membership-card scanner started by onNoMembershipClick. When the
            // scanner returns goToPaymentSetting it chains straight into the payment settings
            // screen under request code 106.
            case 108: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    boolean goToPaymentSetting = data.getBooleanExtra("goToPaymentSetting", false);
                    if (goToPaymentSetting) {
                        Intent intent = new Intent(getActivity(), PaymentSettingActivity.class);
                        startActivityForResult(intent, 106);
                    }
                }
                break;
            }
            case 401:
                break;
            // Return from the invoice scan screen started by onScanInvoiceClick: on success it
            // runs the pending deeplink step and then continues into case 402 to reload all
            // personal data.
            case 300:
                if (resultCode == Activity.RESULT_OK && deeplinkData != null) {
                    deeplinkData.executedDeeplinkData();
                }
                // falls through to reload the personal data
            case 402: {
                // Request 402 comes from the discount settings screen opened in onTipsClick; any
                // return from it reloads personal data behind the loading dialog.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                PersonalManager.getInstance()
                        .getScheduledExecutor()
                        .schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0, TimeUnit.SECONDS);
                break;
            }
            // Returns from the airport parking record (301) and parking record (302) screens cause
            // no reload.
            case 301:
            case 302:
                break;
            // Every other request code reloads personal data only when PersonalManager marks it
            // dirty. A cancelled result stops here, and only a successful return from the upgrade
            // screen (200) goes on to re-query the blocked lockCar feature.
            default: {
                if (PersonalManager.isDataDirty()) {
                    loadingDialog.show();
                    PersonalManager.getInstance()
                            .getScheduledExecutor()
                            .schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0, TimeUnit.SECONDS);
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                // Request 200 is started by onLockOrUnlockClick when lockCar is blocked. The
                // loading dialog shown here is dismissed in onLockingFeatureUnblocked when the
                // FeaturePermissionResponse for "lockCar" arrives.
                if (requestCode == 200) {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    PersonalManager.getInstance()
                            .getScheduledExecutor()
                            .schedule(PersonalManager.getInstance().new GetBlockedFeatureRunnable("lockCar"),
                                    0, TimeUnit.SECONDS);
                }
                break;
            }
        }
    }

    /**
     * deeplink processing
     */
    public void executeDeepLink() {
        // Runs on every onResume. executedDeeplinkData is called before dispatching, so it is
        // always called whenever the deeplink flag is set, including for a second page that
        // neither case below handles.
        if (deeplinkData != null && deeplinkData.getIsDeeplinkData()) {
            deeplinkData.executedDeeplinkData();
            // Only "web_view" and "scan_invoice" are handled; "scan_invoice" starts the scan
            // screen with request code 300, whose result is handled in onActivityResult.
            switch (deeplinkData.getSecondPage()) {
                case "web_view":
                    LogEventManager.getInstance().sendEvent(getContext(), "n_web_view", null);
                    onAdClick(deeplinkData.getTitle(), deeplinkData.getUrl());
                    break;

                case "scan_invoice":
                    LogEventManager.getInstance().sendEvent(getContext(), "n_scan_invoice", null);
                    onScanInvoiceClick(deeplinkData.getParkingRecordId());
                    break;
            }
        }
    }

    /**
     * Prompt user to input GKey for authentication
     *
     * @param requestCode Request code passed on to the GKey verification
     */
    public void gKeyPrompt(int requestCode) {
        // Builds a numeric key prompt whose buttons go to a CustomDialogOnClickListener carrying
        // requestCode, so the code survives a retry after a wrong-length entry and reaches
        // onGKeyVerified.
        AlertDialog.Builder dialogBuilder = DialogFactory.getInputDialog(getActivity(),
                R.string.gKeyRequire_title,
                R.string.gKeyRequire_message,
                new CustomDialogOnClickListener(requestCode));
        // Each prompt inflates a new view and replaces inputDialogView, which is the view the
        // listener reads its text from.
        inputDialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_gkey, null);
        EditText inputEditText = inputDialogView.findViewById(R.id.dialog_input);
        inputEditText.setHint(R.string.gKeyRequire_title);
        // Combining TYPE_CLASS_NUMBER with the password variation gives a masked, digits-only
        // field; the length filter keeps it to at most 4 digits.
        inputEditText.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        dialogBuilder.setView(inputDialogView);
        Dialog inputGKeyDialog = dialogBuilder.create();
        // Asks for the soft keyboard to be shown as soon as the dialog opens.
        inputGKeyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputGKeyDialog.show();
    }

    /**
     * Button handler for the missing payment-setup dialog: the negative button (value -2,
     * BUTTON_NEGATIVE) does nothing, and any other button opens payment settings with request code
     * 106.
     */
    private class PaymentSettingClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // cancel
            if (-2 == which) return;

            // confirm
            Intent intent = new Intent(getActivity(), PaymentSettingActivity.class);
            startActivityForResult(intent, 106);
        }
    }

    /**
     * Button handler for the key prompt. It keeps the request code so that a retry and the final
     * verification use the same one.
     */
    public class CustomDialogOnClickListener implements DialogInterface.OnClickListener {

        private int requestCode;

        CustomDialogOnClickListener(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            EditText inputEditText = inputDialogView.findViewById(R.id.dialog_input);
            // Value -1 is DialogInterface.BUTTON_POSITIVE. Any other button only clears the field.
            // Example: typing "12" and confirming shows the wrong-key dialog, and confirming that
            // dialog calls gKeyPrompt again with the same request code.
            if (-1 == which) {
                if (inputEditText.length() != 4) {
                    DialogFactory.getConfirmDialog(getActivity(),
                            R.string.gKeyRequire_wrong_title,
                            R.string.gKeyRequire_wrong_message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    gKeyPrompt(requestCode);
                                }
                    }).show();
                } else {
                    // A 4-digit entry closes the prompt and shows the loading dialog, which
                    // onGKeyVerified or onApiResponseFail dismisses.
                    dialogInterface.dismiss();
                    loadingDialog.show();
                    gKey = inputEditText.getText().toString();
                    verifyGKey(requestCode);
                }
            }
            // The field is cleared after every button press, after the text has already been
            // copied into gKey when needed.
            inputEditText.setText("");
        }
    }

    /**
     * Verify GKey
     *
     * @param requestCode Request code passed on to the GKey verification
     */
    public void verifyGKey(int requestCode) {
        // Sends the stored gKey on PersonalManager's executor. The outcome arrives as
        // VerifyGKeyResponse in onGKeyVerified, or as a GKEY_REQUIRED_* failure in
        // onApiResponseFail.
        GKeyParam gKeyParam = new GKeyParam(gKey);
        PersonalManager.getInstance()
                .getScheduledExecutor()
                .schedule(PersonalManager.getInstance().new VerifyGKeyRunnable(gKeyParam, requestCode),
                        0, TimeUnit.SECONDS);
    }

    @Override
    public void onParkingLotNotFound() {
        // Replaces both cards with the empty placeholders while keeping the same list instance the
        // adapter holds, so the notify call below redraws them.
        nearbyLotList.clear();
        NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
        lotItem.setType("nearby lot");
        NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
        lotItemData.setLotId(null);
        lotItemData.setStationType(-1);
        lotItemData.setCoinTime(this.gcoin);
        lotItem.setData(lotItemData);
        nearbyLotList.add(lotItem);
        lotItem = new NewsListParam.NewsParam.NotificationContentParam();
        lotItem.setType("nearby lot");
        lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
        lotItemData.setLotId(null);
        lotItemData.setStationType(-1);
        lotItemData.setCoinTime(this.ghour);
        lotItem.setData(lotItemData);
        nearbyLotList.add(lotItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the area search result as two maps. It first reports a size mismatch, then trims
     * the maps to matching keys, then picks the nearest lot of each station kind. Finally it
     * rebuilds the two nearby-lot cards.
     */
    @Override
    public void onAreaSearched(
            ConcurrentHashMap<String, Feature> features,
            ConcurrentHashMap<String, Lot> lotStatuses
    ) {
        ConcurrentHashMap<String, String> eventParams = new ConcurrentHashMap<>();

        // Running indexes that give each logged lot id a unique key such as lot_0, lot_1 and
        // lotStatus_0 in the error event.
        int lotsIdx = 0, lotStatusIdx = 0;

        // A mismatch between feature and status counts is reported as an analytics event named
        // with the current time, listing every lot id on both sides plus the app version.
        if (features.size() != lotStatuses.size()) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd_HH:mm:ss", Locale.TAIWAN);
            SimpleArrayMap<String, String> eParams = new SimpleArrayMap<>();
            eParams.put("lots_size", String.valueOf(features.size()));
            eParams.put("lotStatus_size", String.valueOf(lotStatuses.size()));
            Feature f;
            for (Map.Entry<String, Feature> entry : features.entrySet()) {
                f = features.get(entry.getKey());
                if (null == f || null == f.getProperties()) continue;

                eParams.put("lot_" + lotsIdx++, f.getProperties().getLotId());
            }

            Lot l;
            for (Map.Entry<String, Lot> entry : lotStatuses.entrySet()) {
                l = lotStatuses.get(entry.getKey());
                if (null == l) continue;

                eParams.put("lotStatus_" + lotStatusIdx++, l.getLotId());
            }
            eParams.put("version", InfoUtils.getAppVersionName(getContext()));
            LogEventManager.getInstance().sendEvent(getContext(),
                    "[error]lotStatus_" + sdf.format(new Date()), eParams);
        }

        // Both maps are cut down to the smaller size. If the sizes differ, the larger map must
        // hold at least one key missing from the smaller one, so each pass removes at least one
        // entry and the loop ends. Removing during iteration is allowed because ConcurrentHashMap
        // iterators are weakly consistent.
        int size = Math.min(features.size(), lotStatuses.size());

        // drop entries that have no counterpart until both maps are the same size
        while (features.size() != size || lotStatuses.size() != size) {
            // Example: features hold keys A, B, C and statuses hold A, C, so size is 2. The first
            // pass over features removes B and breaks once the size reaches 2.
            if (features.size() > size) {
                for (Map.Entry<String, Feature> entry : features.entrySet()) {
                    if (null == lotStatuses.get(entry.getKey())) {
                        features.remove(entry.getKey());
                    }

                    if (features.size() == size) break;
                }
            } else if (lotStatuses.size() > size) {
                for (Map.Entry<String, Lot> entry : lotStatuses.entrySet()) {
                    if (null == features.get(entry.getKey())) {
                        lotStatuses.remove(entry.getKey());
                    }

                    if (lotStatuses.size() == size) break;
                }
            }
        }

        // Distances are measured from the last known fix, or from the default position when there
        // is none.
        LatLng center = lastLocation == null ? Constant.DEFAULT_LATLNG : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        // Starting values of 100000 miles mean that any lot with a finite distance replaces the
        // initial null choice.
        double distance = 100000;
        double distance2 = 100000;
        Lot lot = null;
        Lot lot2 = null;
        Feature f;
        Lot l;
        double lat;
        double lng;
        for (Map.Entry<String, Feature> entry : features.entrySet()) {
            f = features.get(entry.getKey());
            // The status is looked up by the feature's lot id rather than by the map key; features
            // without a matching status are skipped by the null check below.
            l = lotStatuses.get(f.getProperties().getLotId());
            // Coordinates are read as index 0 longitude and index 1 latitude, the GeoJSON order.
            lat = (double) f.getGeometry().getCoordinates().get(1);
            lng = (double) f.getGeometry().getCoordinates().get(0);
            double d = calculateDistance(center.latitude, center.longitude, lat, lng);

            if(l != null) {
                // Station type 1 or 3 competes for the nearest `lot` and type 2 or 3 for the
                // nearest `lot2`, so a type-3 station can fill both cards. Example: a type-3 lot
                // at 0.5 mi and a type-2 lot at 0.3 mi give lot = the type-3 lot and lot2 = the
                // type-2 lot.
                if ((l.getStationType() == 1 || l.getStationType() == 3)
                        && d < distance) {
                    distance = d;
                    lot = l;
                }
                if ((l.getStationType() == 2 || l.getStationType() == 3)
                        && d < distance2) {
                    distance2 = d;
                    lot2 = l;
                }
            }

        }

        // The list is rebuilt in a fixed order: first the lot2 card paired with gcoin, then the
        // lot card paired with ghour, each replaced by a placeholder when nothing qualified.
        nearbyLotList.clear();
        if (lot2 != null) {
            NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
            lotItemData.setLotName(lot2.getName());
            // A missing id on the lot2 station is stored as an empty string, which keeps it
            // distinct from the null id that marks a placeholder card.
            if (lot2.getLotId() != null) {
                lotItemData.setLotId(lot2.getLotId());
            } else {
                lotItemData.setLotId("");

            }
            lotItemData.setFee(lot2.getFee());
            lotItemData.setFeeUnit(lot2.getFeeUnit());
            lotItemData.setChargingFee(lot2.getChargingFee());
            lotItemData.setChargingFeeUnit(lot2.getChargingFeeUnit());
            lotItemData.setStationType(lot2.getStationType());
            lotItemData.setDistance(distance2);
            lotItemData.setCoinTime(this.gcoin);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
        } else {
            NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
            lotItemData.setLotId(null);
            lotItemData.setStationType(-1);
            lotItemData.setCoinTime(this.gcoin);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
        }
        if (lot != null) {
            NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
            lotItemData.setLotName(lot.getName());
            lotItemData.setLotId(lot.getLotId());
            lotItemData.setFee(lot.getFee());
            lotItemData.setFeeUnit(lot.getFeeUnit());
            lotItemData.setChargingFee(lot.getChargingFee());
            lotItemData.setChargingFeeUnit(lot.getChargingFeeUnit());
            lotItemData.setStationType(lot.getStationType());
            lotItemData.setDistance(distance);
            lotItemData.setCoinTime(this.ghour);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
        } else {
            NewsListParam.NewsParam.NotificationContentParam lotItem = new NewsListParam.NewsParam.NotificationContentParam();
            lotItem.setType("nearby lot");
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam lotItemData = new NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam();
            lotItemData.setLotId(null);
            lotItemData.setStationType(-1);
            lotItemData.setCoinTime(this.ghour);
            lotItem.setData(lotItemData);
            nearbyLotList.add(lotItem);
        }
        // The adapter shares this list instance, so notifying it is enough to show the new cards.
        adapter.notifyDataSetChanged();
    }


    /**
     * Ignores empty events. Otherwise it closes the loading dialog opened when the key was
     * submitted; only request code 103, used by onPhoneErrorClick, leads anywhere, to the phone
     * settings screen with the verified key.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onGKeyVerified(ApiResponseEvent.VerifyGKeyResponse ev) {
        if (ev == null) return;
        if (ev.getResponse() == null) return;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        int requestCode = ev.getRequestCode();
        if (requestCode == 103) {
            Intent intent = new Intent(getActivity(), PhoneSettingActivity.class);
            intent.putExtra("gkey", gKey);
            startActivity(intent);
            LogEventManager.getInstance().sendEvent(getActivity(),
                    "me_warm_updatemobi", "me_warm",
                    PhoneSettingActivity.class.getSimpleName());
        }
    }

    /**
     * Result of the 10-second charge poll. The occupancy timer is started here only when charging
     * is "occupying" and occupySeconds still holds -1, the value onStart sets, which means no
     * timer has been computed since the fragment started.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onChargeStatus(ApiResponseEvent.ChargeStatusResponse ev) {
        if (ev == null) return;
        if (ev.getResponse() == null) return;

        // The body and its data come from the Retrofit-style response held by the event; a null
        // data leaves the banner untouched.
        HttpResult<ChargeStatusRes> httpResult = ev.getResponse().body();
        final ChargeStatusRes data = httpResult.data;

        if (data != null && data.getStatus().equalsIgnoreCase("occupying") && occupySeconds == -1) {
            chkOccupyTime();
        }
    }


    /**
     * Called when the fragment is visible to the user and actively running.
     */
    @Override
    public void onResume() {
        // Runs after onStart has registered with EventBus, so any deeplink work can rely on event
        // delivery being active.
        super.onResume();

        // Check if any deeplink exists and execute the right page
        executeDeepLink();
    }

    /**
     * Called when the Fragment is no longer started.  This is generally tied to Activity.onStop of the
     * containing Activity's lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are not delivered here; sticky ones are replayed on the next
        // register in onStart.
        EventBus.getDefault().unregister(this);

        // Hides the occupancy banner and stops its one-second updates; onStart recomputes it.
        stopOccupyTimer();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connects the host's Google client if needed. Location permission is only checked when
        // the client is already connected and the fragment is visible.
        if (googleApiClient != null && (!googleApiClient.isConnected())) {
            googleApiClient.connect();
        }

        if (googleApiClient != null && googleApiClient.isConnected() && isVisible()) {
            checkLocationPermission();
        }

        // Registering replays the current sticky DataInitializationEvent,
        // PersonalInitializationEvent and GoogleClientConnectedEvent into their handlers below.
        EventBus.getDefault().register(this);

        // -1 marks the occupancy timer as not yet computed, so that the first "occupying" poll
        // result in onChargeStatus can start it if chkOccupyTime below finds nothing.
        occupySeconds = -1;
        chkOccupyTime();
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.  This is called
     * after onStop() and before onDestroy().  It is called regardless of whether onCreateView
     * returned a non-null view.  Internally it is called after the view's state has been saved but
     * before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (childFragmentManager != null) {
            childFragmentManager.removeOnBackStackChangedListener(this);
        }
        // cancel(false) lets a poll that is already running finish but stops further runs.
        // Shutting down the private executor afterwards releases its thread.
        if (chargeStatusFuture != null) {
            chargeStatusFuture.cancel(false);
            chargeStatusFuture = null;
        }
        if (localChargeExecutor != null) {
            localChargeExecutor.shutdown();
            localChargeExecutor = null;
        }
        // Drops the binding after the view is gone; fields such as recyclerView and
        // mainCountLayout keep their own references to the old views.
        personalBinding = null;
    }

    /**
     * Called when the fragment is no longer in use.  This is called after onStop() and before onDetach().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the parking-lot and personal presenters only while still attached. The handler
        // cleanup drops the 60-second loading timeout and any delayed news refresh.
        if (parkingLotPresenter != null) {
            if (parkingLotPresenter.isViewAttached()) {
                parkingLotPresenter.detachView();
            }
        }
        if (personalPresenter != null) {
            if (personalPresenter.isViewAttached()) {
                personalPresenter.detachView();
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow shown by onBackStackChanged is handled by passing it to the activity's back
        // handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // respond to the action bar's Up/Home button
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Called when the fragment's back stack is changed
     */
    @Override
    public void onBackStackChanged() {

        // The action bar is fetched again if it was not available earlier, because this callback
        // can fire before it was obtained.
        if (actionBar == null) {
            actionBar = ((MainTab) getActivity()).getSupportActionBar();
        }

        // While child fragments are stacked, the Up arrow is shown and the title comes from
        // toolbarTitle using the name of the top back stack entry. When the stack empties, the
        // user profile header comes back and dirty personal data is reloaded.
        if (childFragmentManager != null && actionBar != null) {
            if (childFragmentManager.getBackStackEntryCount() > 0) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            if (childFragmentManager.getBackStackEntryCount() > 0) {
                actionBar.show();

                /* Get top stack item tag value and set corresponding action bar name */
                int topStackItemIndex = childFragmentManager.getBackStackEntryCount() - 1;
                // The top entry sits at index count - 1; for example, with 2 entries the name of
                // entry 1 picks the title.
                String topBackStackTag = childFragmentManager.getBackStackEntryAt(topStackItemIndex).getName();

                if (topBackStackTag != null) {
                    actionBar.setTitle(toolbarTitle.get(topBackStackTag));
                }
            } else {
                ((MainTab) getActivity()).setUserProfileVisibility(View.VISIBLE);
                // Returning to the feed root reloads personal data only when PersonalManager
                // reports it as dirty, behind the loading dialog.
                if (PersonalManager.isDataDirty()) {
                    loadingDialog.show();
                    PersonalManager.getInstance()
                            .getScheduledExecutor()
                            .schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0, TimeUnit.SECONDS);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        // Starts the login screen, then finishes this activity and those below it with the same
        // affinity, so that Back cannot return into the signed-out session.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);

        getActivity().finishAffinity();
    }

    /**
     * @param requestCode The request code passed in
     * @param perms The requested permissions
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granted permissions need no handling here, because onRequestPermissionsResult searches
        // again afterwards whatever the outcome.
        return;
    }

    /**
     * @param requestCode  The request code passed in
     * @param perms List of permissions that were denied
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The app-settings dialog is offered only when a permission is permanently denied and
        // MainTab has not flagged the location request as cancelled. It is built and shown at most
        // once per fragment instance, since settingsDialog stays non-null afterwards.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)
                && !MainTab.isCancelLocationPermission) {
            if (settingsDialog == null) {
                settingsDialog = new AppSettingsDialog.Builder(this)
                        .setTitle(getString(R.string.noCameraPermission_title))
                        .setRationale(getString(R.string.noCameraPermission_message))
                        .setPositiveButton(getString(R.string.toSetting))
                        .setNegativeButton(getString(R.string.cancel))
                        .setRequestCode(1)
                        .build();
                settingsDialog.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Searches again whatever the outcome; without a fix the search falls back to the default
        // position.
        loadNearbyLots(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNews(ApiResponseEvent.NewsResponse ev) {
        // News events are ignored until data initialization succeeded and the personal
        // initialization has been posted, so the list is not filled before onPersonalInitialized
        // has run.
        if (!isDataInitialized()) {
            return;
        }
        PersonalInitializationEvent initializationEvent = EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class);
        if (initializationEvent == null) return;

        if ((ev == null) || (ev.getResponse() == null)) return;

        // Fills recyclerViewPosition with the list's on-screen window coordinates.
        final int[] recyclerViewPosition = new int[2];

        recyclerView.getLocationInWindow(recyclerViewPosition);
        // Keeps the latest news for later lock/unlock taps and for the message-center copy in
        // onGbankSettings.
        newsList = ev.getNewsList();
        // onAreaSearched refills the list that the adapter holds when the search started below
        // returns.
        adapter.setNewsList(newsList, nearbyLotList);
        loadNearbyLots(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockingFeatureUnblocked(ApiResponseEvent.FeaturePermissionResponse ev) {
        if ((ev == null) || (ev.getResponse() == null)) return;

        if (!"lockCar".equals(ev.getRequestingFeature())) return;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sticky handler posted by onDataInitialized, and replayed on every registration in onStart.
     * It stops the refresh spinner and checks location permission. It then copies balances,
     * reports analytics identity and fills the list from whatever sticky responses already exist.
     */
    @Subscribe (sticky = true, threadMode = ThreadMode.MAIN)
    public void onPersonalInitialized(PersonalInitializationEvent event) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        checkLocationPermission();

        /* Set the user's G-Coin and G-Hour */
        ApiResponseEvent.GCoinResponse gCoinResponseEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.GCoinResponse.class);
        // Both balances are cached in fields for the nearby-lot cards and written into the MainTab
        // header; the G-Coin value is narrowed with an int cast in both places.
        if ((gCoinResponseEvent != null) && (gCoinResponseEvent.getResponse() != null)) {
            final HttpResult<GCoinParam> httpResult = gCoinResponseEvent.getResponse().body();
            gcoin = (int) httpResult.data.getGcoin();
            ghour = httpResult.data.getGhour();
            ((MainTab) getActivity()).setText(R.id.me_gCoin, String.valueOf((int) httpResult.data.getGcoin()));
            ((MainTab) getActivity()).setText(R.id.me_gTime, String.valueOf(httpResult.data.getGhour()));

        }

        /* Report the user id and the install referrer */
        ApiResponseEvent.PersonInfoResponse personInfoResponseEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
        if ((personInfoResponseEvent != null) && (personInfoResponseEvent.getResponse() != null)) {
            final HttpResult<DetailPersonalInfoParam> httpResult = personInfoResponseEvent.getResponse().body();
            // The analytics user id and the user properties are set only when an invitation-code
            // preference exists; the values always come from the fetched profile.
            if (SharedPreferencesUtils.getValue(getActivity(), "INVITATIONCODE") != null) {
                FirebaseAnalytics.getInstance(getContext()).setUserId(httpResult.data.getInvitationCode());
                FirebaseAnalytics.getInstance(getContext()).
                        setUserProperty("user_id", httpResult.data.getInvitationCode());
                FirebaseAnalytics.getInstance(getContext()).
                        setUserProperty("crm_id", httpResult.data.getInvitationCode());
                LogEventManager.getInstance().sendVponUserPropEvent("user_id", httpResult.data.getInvitationCode());
                LogEventManager.getInstance().sendVponUserPropEvent("crm_id", httpResult.data.getInvitationCode());
            }


            // The install referrer is reported at most once: isReferrerSent is stored only after a
            // non-empty referrer has been sent, so an empty referrer is checked again next time.
            if (!SharedPreferencesUtils.getBooleanValue(getContext(), "isReferrerSent")) {
                final String referrer = SharedPreferencesUtils.loadInstallReferrer(getContext());
                if (!TextUtils.isEmpty(referrer)) {
                    SimpleArrayMap<String, String> eventParams = new SimpleArrayMap<>();
                    eventParams.put("referrer", referrer);

                    LogEventManager.getInstance().sendServerEvent("Referrer", eventParams);
                    SharedPreferencesUtils.setValue(getContext(), "isReferrerSent", true);
                }
            }

        }

        /* Get news */
        ApiResponseEvent.NewsResponse newsEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.NewsResponse.class);
        // Fills the adapter from a sticky news response if one exists, passing the same
        // nearbyLotList instance the lot search refills.
        if ((newsEvent != null) && (newsEvent.getResponse() != null)) {
            newsList = newsEvent.getNewsList();
            adapter.setNewsList(newsList, nearbyLotList);
        }

        // The loading dialog closes only when the Google client has also connected;
        // onGoogleClientConnected covers the other order of arrival.
        if (EventBus.getDefault().getStickyEvent(GoogleClientConnectedEvent.class) != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataInitialized(DataInitializationEvent event) {
        PersonalInitializationEvent initializationEvent = EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class);
        // Once personal initialization has been posted, replays of this sticky event on later
        // registrations do nothing.
        if (initializationEvent != null ) return;

        // A value of 0 means initialization failed: one error dialog is shown at a time, and its
        // button re-runs the whole InitRunnable on PersonalManager's executor.
        if (event.getInitialized() == 0) {
            if (confirmDialog == null || !confirmDialog.isShowing()) {
                confirmDialog = DialogFactory.getConfirmDialog(getActivity(),
                        R.string.general_error_title,
                        R.string.general_error_message,
                        (dialog, which) -> {
                            PersonalManager.getInstance()
                                    .getScheduledExecutor()
                                    .schedule(PersonalManager.getInstance().new InitRunnable(),
                                            0, TimeUnit.SECONDS);
                        });
                confirmDialog.show();
            }
        } else {
            // Any non-zero value counts as success: the phone number is saved and the invitation
            // code is stored only when the saved preference is empty. Then the sticky
            // PersonalInitializationEvent is posted, which calls onPersonalInitialized.
            ApiResponseEvent.PersonInfoResponse personInfoResponseEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
            if (personInfoResponseEvent != null) {
                final HttpResult<DetailPersonalInfoParam> httpResult = personInfoResponseEvent.getResponse().body();
                SharedPreferencesUtils.savePhoneNumber(getActivity(), httpResult.data.getPhone());
                if (SharedPreferencesUtils.getValue(getActivity(), "INVITATIONCODE").equalsIgnoreCase("")) {
                    SharedPreferencesUtils.setValue(getActivity(), "INVITATIONCODE", httpResult.data.getInvitationCode());
                }
            }
            EventBus.getDefault().postSticky(new PersonalInitializationEvent());

        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onCarLockedOrUnlocked(ApiResponseEvent.LockOrUnlockCarResponse ev) {
        if (ev != null && ev.getResponse() != null) {
            long clickTime       = ev.getOnClickTime();
            long currentTime     = SystemClock.elapsedRealtime();
            // Ensures at least 4000 ms between the tap and the news refresh. Example: a response
            // 1500 ms after the tap delays refreshNews by 4000 - 1500 = 2500 ms, while a response
            // after 5000 ms refreshes at once.
            final long REFRESH_CONDITION = 4000;
            long timeInterval = currentTime - clickTime;
            if ((timeInterval) < REFRESH_CONDITION) {
                handler.postDelayed(() -> {
                    // refresh news info
                    refreshNews();
                }, REFRESH_CONDITION - timeInterval);
            } else {
                // Same steps as refreshNews, done directly when the minimum interval has already
                // passed.
                loadingDialog.dismiss();
                PersonalManager.getInstance()
                        .getScheduledExecutor()
                        .schedule(PersonalManager.getInstance().new GetNewsRunnable(), 0, TimeUnit.SECONDS);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoogleClientConnected(GoogleClientConnectedEvent event) {
        // Counterpart of the check at the end of onPersonalInitialized: whichever of the two
        // sticky events arrives second closes the loading dialog.
        if (EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiResponseFail(ApiResponseFailEvent event) {
        // Failures before data initialization are left alone, leaving the loading dialog and
        // spinner as they are; onDataInitialized shows its own retry dialog for that phase.
        if (!isDataInitialized()) return;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        int statusCode = event.getStatusCode();
        // The listed generic failures all stop the refresh spinner and show at most one general
        // error dialog at a time, reusing confirmDialog. Lock-car and key failures each get their
        // own dialog.
        switch (statusCode) {
            case ApiStatusCode.ME_CONNECTION_LOST:
            case ApiStatusCode.LOCK_CAR_FAIL:
            case ApiStatusCode.LOCK_CAR_NO_PERMISSION:
            case ApiStatusCode.UNLOCK_CAR_FAIL:
            case ApiStatusCode.PERSONAL_INFO_FAIL:
            case ApiStatusCode.NEWS_FAIL:
            case ApiStatusCode.GET_FEATURE_PERM_FAIL:
            case ApiStatusCode.GCOIN_FAIL:
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                if (confirmDialog == null || !confirmDialog.isShowing()) {
                    confirmDialog = DialogFactory.getConfirmDialog(getActivity(),
                            R.string.general_error_title,
                            R.string.general_error_message,
                            null);
                    confirmDialog.show();
                }
                break;
            // The unavailable message is formatted with the waiting interval carried by the event.
            case ApiStatusCode.LOCK_CAR_UNAVAILABLE:
                int interval = event.getInterval();
                DialogFactory.getConfirmDialog(getActivity(),
                        R.string.lockCar_unavailable_title,
                        getString(R.string.lockCar_unavailable_message, interval),
                        null).show();
                break;
            case ApiStatusCode.LOCK_CAR_NOT_SUPPORTED:
                DialogFactory.getConfirmDialog(getActivity(),
                        R.string.lockCar_notSupported_title,
                        getString(R.string.lockCar_notSupported_message),
                        null).show();
                break;
            // The wrong-key message depends on the attempts left: counts 3, 2 and 1 pick their
            // strings, and any other count leaves the message empty. The negative "forget key"
            // button leads to GkeySettingActivity through onGKeyLimitedChoice.
            case ApiStatusCode.GKEY_REQUIRED_FAIL:
                String errorMessage = "";
                switch (event.getCount()) {
                    case 3:
                        errorMessage = getString(R.string.wrongGKey_3timesLeft_message);
                        break;
                    case 2:
                        errorMessage = getString(R.string.wrongGKey_2timesLeft_message);
                        break;
                    case 1:
                        errorMessage = getString(R.string.wrongGKey_1timeLeft_message);
                        break;
                }
                DialogFactory.getInquiringDialog(getActivity(), R.string.gKeyLimited_title,
                        errorMessage, getString(R.string.confirm), getString(R.string.forget_GKey),
                        (dialog, which) -> onGKeyLimitedChoice(dialog, which)).show();
                break;
            // Once key entry is locked, the user is offered to contact service. The mail subject
            // and body are built from the cached profile, with each missing field replaced by an
            // empty string.
            case ApiStatusCode.GKEY_REQUIRED_LIMITED:
                ApiResponseEvent.PersonInfoResponse personInfoResponseEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
                String name = "", phoneNumber = "", email = "", invitationCode = "";
                if ((personInfoResponseEvent != null) && (personInfoResponseEvent.getResponse() != null)) {
                    HttpResult<DetailPersonalInfoParam> httpResult = personInfoResponseEvent.getResponse().body();
                    invitationCode = TextUtils.isEmpty(httpResult.data.getInvitationCode()) ? "" : httpResult.data.getInvitationCode();
                    phoneNumber = TextUtils.isEmpty(httpResult.data.getPhone()) ? "" : httpResult.data.getPhone();
                    name = TextUtils.isEmpty(httpResult.data.getName()) ? "" : httpResult.data.getName();
                    email = TextUtils.isEmpty(httpResult.data.getEmail()) ? "" : httpResult.data.getEmail();
                }

                String appVersion = InfoUtils.getAppVersionName(getContext());
                // Subject: the invitation code wrapped in the bracket strings, followed by the
                // locked-key subject text.
                String contactService = getString(R.string.email_openBracket).concat(invitationCode).concat(getString(R.string.email_closeBracket)).concat(getString(R.string.email_keyLimited_subject));
                String contactService2 = getString(R.string.email_phoneNumber_prefix).concat(phoneNumber).concat("\n")
                        .concat(getActivity().getString(R.string.email_app_version_prefix)).concat(appVersion).concat("\n")
                        .concat(getString(R.string.email_account_prefix)).concat(invitationCode).concat("\n")
                        .concat(getString(R.string.email_name_prefix)).concat(name).concat("\n")
                        .concat(getString(R.string.email_emailAddress_prefix)).concat(email).concat("\n")
                        .concat(getString(R.string.email_keyLimited_body));
                DialogFactory.getInquiringDialog(
                        getActivity(),
                        R.string.gKeyLimited_title,
                        getString(R.string.gKeyLimited_message),
                        getString(R.string.contactWithService),
                        getString(R.string.cancel),
                        new GKeyLimitedDialogListener(getActivity(), contactService, contactService2))
                        .show();
                break;
        }
    }

    /**
     * Only the negative button, labelled as forgetting the key, opens the key settings screen; the
     * positive button just closes the dialog through the default behaviour.
     */
    private void onGKeyLimitedChoice(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            Intent intent = new Intent(getActivity(), GkeySettingActivity.class);
            startActivity(intent);
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onGasClick() {
        Intent intent = new Intent(getContext(), GasPriceActivity.class);
        startActivityForResult(intent, 400);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_oil", "me_oil",
                GasPriceActivity.class.getSimpleName());
    }

    @Override
    public void onNearbyClick() {
        ((MainTab) getActivity()).setBottomBarPosition(R.id.parking);
    }

    /**
     * Hides the bottom bar and profile header, then pushes the target fragment into
     * personal_container on the child back stack. onBackStackChanged later sets its title and
     * restores the header on return.
     */
    public void onGbankSettings(int switchInt) {
        ((MainTab) getActivity()).hideBottomBar();
        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);

        Bundle bundle = new Bundle();
        // Action 5 opens the G-Bank screen on its default page, and 6 passes defaultPage false to
        // open the other page. Action 8 opens the message center with a copy of the current news
        // list; any other value does nothing.
        switch (switchInt) {
            case ACTION_TO_GBANK_GCOIN:
                replaceFragment(new GbankSettingFragment(),
                        true, "gbankSetting",
                        getString(R.string.other_gbank_title),
                        R.id.personal_container);
                LogEventManager.getInstance().sendEvent(getActivity(),
                        "me_gcoin",
                        "me_gcoin", GbankSettingFragment.class.getSimpleName());
                break;

            case ACTION_TO_GBANK_GHOUR:
                GbankSettingFragment gbankSettingFragment = new GbankSettingFragment();
                bundle.putBoolean("defaultPage", false);
                gbankSettingFragment.setArguments(bundle);
                replaceFragment(gbankSettingFragment,
                        true, "gbankSetting",
                        getString(R.string.other_gbank_title),
                        R.id.personal_container);
                LogEventManager.getInstance().sendEvent(getActivity(),
                        "me_ghour",
                        "me_ghour", GbankSettingFragment.class.getSimpleName());
                break;

            case ACTION_TO_MEG_CENCER:
                MegCenterListFragment megCenterListFragment = new MegCenterListFragment();
                // Copied into an ArrayList because the bundle needs a Serializable value and
                // newsList is declared only as a List.
                ArrayList arrayList = new ArrayList(newsList.size());
                arrayList.addAll(newsList);
                bundle.putSerializable("newsList", arrayList);
                megCenterListFragment.setArguments(bundle);
                replaceFragment(megCenterListFragment, true,
                        MegCenterListFragment.class.getSimpleName(),
                        getString(R.string.other_megcenter_title),
                        R.id.personal_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "me_meg_center", "me_meg_center", MegCenterListFragment.class.getSimpleName());
                break;
        }
    }

    @Override
    public void onTHSRClick(String tabTitle, String url) {
        openWebView("notification_THSR", tabTitle, url);
    }

    @Override
    public void onCallContact(String contact) {
        DialogFactory.getInquiringDialog(getActivity(), R.string.contactDoDoHouse_title,
                String.format(getString(R.string.contactVendor_message), contact),
                getString(R.string.dial), getString(R.string.cancel),
                (dialog, which) -> dialPhone(contact, dialog, which)).show();
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_pking_contactcs", "me_pking",
                AlertDialog.Builder.class.getSimpleName());
    }

    /**
     * Dials only when a button other than the negative one was pressed. ACTION_DIAL opens the
     * dialer with the number filled in and needs no call permission.
     */
    private void dialPhone(String phoneNumber, DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    @Override
    public void onLockOrUnlockClick(int position) {
        // When lockCar is blocked, the upgrade screen opens with request code 200; a successful
        // return re-queries the feature in onActivityResult.
        if (MainPresenter.isFeatureBlocked("lockCar")) {
            Intent intent = new Intent(getActivity(), UpgradeAccountActivity.class);
            intent.putExtra("firstPage", "lockCar");
            startActivityForResult(intent, 200);
        } else {
            LogEventManager.getInstance().sendEvent(getActivity(),
                    "me_pking_lock", "me_pking", null);
            // The position is kept in a field so that lockOrUnlockCar uses it when the dialog is
            // confirmed.
            clickedPosition = position;
            // Every news item of type "parking zone" gets its own dialog, each indexed at the same
            // clicked position.
            for (NewsListParam.NewsParam newsItem : ((List<NewsListParam.NewsParam>) newsList)) {
                if (newsItem.getType().equals("parking zone")) {
                    int title = R.string.unlockCar_title,
                            message = R.string.unlockCar_message;
                    // The dialog wording follows the current state of the item at clickedPosition:
                    // a locked car gets the unlock text, otherwise the lock text.
                    if (!((NewsListParam.NewsParam.NotificationContentParam) newsItem.getItems().get(clickedPosition)).getData().isLock()) {
                        title = R.string.lockCar_title;
                        message = R.string.lockCar_message;
                    }
                    DialogFactory.getInputDialog(getActivity(), title, message,
                            (dialog, which) -> lockOrUnlockCar(newsItem, dialog, which)).show();
                }
            }
        }
    }

    /**
     * Opens the airport parking record with the lot id and plate. Its request code 301 is ignored
     * in onActivityResult.
     */
    @Override
    public void onParkingRecordAirportClick(String parkingLotId, String parkingPlate) {
        Intent intent = new Intent(getActivity(), ParkingRecordAirportActivity.class);
        intent.putExtra(PARKING_LOTID, parkingLotId);
        intent.putExtra(PARKING_PLATE, parkingPlate);
        startActivityForResult(intent, 301);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_pking_fimycar", "me_pking",
                ParkingRecordAirportActivity.class.getSimpleName());
    }

    /**
     * Opens the parking record screen with request code 302, which causes no reload on return.
     */
    @Override
    public void onParkingRecordClick(int recordId) {
        Intent intent = new Intent(getActivity(), ParkingRecordActivity.class);
        intent.putExtra(PARKING_RECORD_ID, recordId);
        startActivityForResult(intent, 302);
        LogEventManager.getInstance().sendEvent(getActivity(), "me_pking_rec",
                "me_pking", ParkingRecordActivity.class.getSimpleName());
    }
    /**
     * Opens the charge screen for one record without expecting a result.
     */
    @Override
    public void onParkingChargeClick(int recordId, String plate) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.putExtra(PARKING_RECORD_ID, recordId);
        startActivity(intent);
    }

    /**
     * Request code 300 makes onActivityResult run the pending deeplink step and reload personal
     * data on return; executeDeepLink also calls this method.
     */
    @Override
    public void onScanInvoiceClick(int recordId) {
        Intent intent = new Intent(getActivity(), ScanInvoiceActivity.class);
        intent.putExtra(PARKING_RECORD_ID, recordId);
        startActivityForResult(intent, 300);
        LogEventManager.getInstance().sendEvent(getActivity(), "me_pking_scaninv",
                "me_pking", ScanInvoiceActivity.class.getSimpleName());
    }

    /**
     * The web-view openers differ only in the back stack tag passed to openWebView; the tag is
     * also the key used to look up the title in onBackStackChanged.
     */
    @Override
    public void onAdClick(String tabTitle, String url) {
        openWebView("notification_ad", tabTitle, url);
    }

    @Override
    public void onImageAdClick(String tabTitle, String iframe_url) {
        openWebView("image_ad", tabTitle, iframe_url);
    }

    @Override
    public void onAnnounceClick(String tabTitle, String url) {
        openWebView("announce", tabTitle, url);
    }

    @Override
    public void onImportantAnnounceClick(String tabTitle, String url) {
        openWebView("important announce", tabTitle, url);
    }

    @Override
    public void onLotClick(String lotID, String title) {
        // The lot detail address is a fixed prefix followed by the lot id.
        String url = "https://www.parkingapp.example/webview/lots/detail/".concat(lotID);
        openWebView("webView", title, url);
    }

    /**
     * Asks the presenter to turn a path into a tokenized address; the presenter answers through
     * onTokenUrlRecived.
     */
    @Override
    public void onTokenGetting(String path, String title) {
        personalPresenter.getTokenUrl(path, title);
    }

    /**
     * Opens the tokenized address with the image-ad tag and the title that was passed to
     * onTokenGetting.
     */
    @Override
    public void onTokenUrlRecived(String url, String title) {
        onImageAdClick(title, url);
    }

    /**
     * Dispatches on the notice's action code. Codes 0 to 4 and 7 are handled here, while 5, 6 and
     * 8 are forwarded to onGbankSettings. Any other value does nothing.
     */
    @Override
    public void onNoticeClick(NewsListParam.NewsParam.NotificationContentParam noticeItem) {
        int action = noticeItem.getData().getData().getAction();
        switch (action) {
            case 0:
                openWebView("webView", noticeItem.getData().getTitle(), noticeItem.getData().getData().getUrl());
                return;

            // Action 1 goes through the same path as the order error warning card.
            case 1:
                onOrderErrorClick();
                return;

            case 2:
                startActivityForResult(new Intent(getActivity(), EditPaymentCreditCardActivity.class), 105);
                LogEventManager.getInstance().sendEvent(getActivity(), "me_notif_cc",
                        "me_notif", EditPaymentCreditCardActivity.class.getSimpleName());
                return;

            // Action 3 opens the credit card settings fragment with defaultPage 1, unlike other
            // pushed fragments it leaves the bottom bar visible.
            case 3: {
                CreditCardSettingFragment creditCardSettingFragment = new CreditCardSettingFragment();
                ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putInt("defaultPage", 1);
                creditCardSettingFragment.setArguments(bundle);
                replaceFragment(creditCardSettingFragment, true,
                        "creditCardSetting",
                        getString(R.string.creditCardSetting_title),
                        R.id.personal_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "me_notif_discc",
                        "me_notif", CreditCardSettingFragment.class.getSimpleName());
                return;
            }

            // Action 4 marks account data dirty before switching to the account tab, so the
            // account screen reloads when shown.
            case 4:
                AccountManager.setIsDataDirty(true);
                ((MainTab) getActivity()).setBottomBarPosition(R.id.account);
                return;

            case ACTION_TO_GBANK_GCOIN:
            case ACTION_TO_GBANK_GHOUR:
            case ACTION_TO_MEG_CENCER:
                onGbankSettings(action);
                return;

            // Action 7 opens invoice settings only after payment setup is complete; otherwise the
            // payment setup prompt is shown instead.
            case 7:
                if (!PersonalManager.getInstance().isPaymentSettingComplete()) {
                    showPaymentSettingDialog();
                } else {
                    startActivity(new Intent(getActivity(), InvoiceSettingActivity.class));
                }
                return;
        }
    }

    @Override
    public void onChargeClick() {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        startActivity(intent);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_charge", "me_charge",
                ParkingChargeActivity.class.getSimpleName());
    }

    /**
     * Opens the charge screen with the occupancy flag; it does the same as the banner click
     * listener set in onCreateView.
     */
    public void onOccupyCountClick(View view) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.putExtra("isTapOccupy", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * "partner" and "webview" open the given address, "asiamile" starts the coupon exchange
     * activity with a slide transition, and "car1" pushes the member point detail with memberType
     * 4. The analytics event is sent for every action, including ones no case handles.
     */
    @Override
    public void onPartnerClick(String url, String action, String tabTitle) {
        switch(action) {
            case "partner":
            case "webview":
                openWebView("partner", tabTitle, url);
                break;
            case "asiamile": {
                Intent aciaMileIntent = new Intent(getContext(), CouponsExchangeActivity.class);
                aciaMileIntent.putExtra("title", tabTitle);
                startActivity(aciaMileIntent);
                getActivity().overridePendingTransition(R.anim.slide_left_from_end, R.anim.slide_left_from_start);
                break;
            }
            case "car1":
                ((MainTab) getActivity()).hideBottomBar();
                ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
                MemberPointDetailFragment memberPointDetailFragment = new MemberPointDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("memberType", 4);
                memberPointDetailFragment.setArguments(bundle);
                replaceFragment(memberPointDetailFragment, true,
                        MemberPointDetailFragment.class.getSimpleName(), tabTitle,
                        R.id.personal_container);
                break;
        }
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_partner", action, null);
    }

    /**
     * Pushes a coupon detail fragment whose arguments are copied from the guide-page data;
     * extraData must be non-null.
     */
    @Override
    public void onPartnerToken(final String type, final String title, final NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam.NotificationDataExtraContentParam.GuidePageParam extraData) {
        ((MainTab) getActivity()).hideBottomBar();
        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
        CouponDetailFragment couponDetailFragment = new CouponDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putString("name", extraData.getName());
        bundle.putString("expiry", extraData.getExpiry());
        bundle.putString("imgUrl", extraData.getImgUrl());
        bundle.putString("notice", extraData.getNotice());
        bundle.putString("promoCode", extraData.getPromoCode());
        bundle.putString("description", extraData.getDescription());
        couponDetailFragment.setArguments(bundle);
        replaceFragment(couponDetailFragment, true,
                CouponDetailFragment.class.getSimpleName(), title,
                R.id.personal_container);
    }

    /**
     * Only source 7 is handled: it opens discount settings with request code 402 when payment
     * setup is complete, and otherwise shows the payment setup prompt. The analytics event is sent
     * in both cases.
     */
    @Override
    public void onTipsClick(int source) {
        switch (source) {
            case 7:
                if (!PersonalManager.getInstance().isPaymentSettingComplete()) {
                    showPaymentSettingDialog();
                } else {
                    Intent intent = new Intent(getActivity(), DiscountSettingsActivity.class);
                    startActivityForResult(intent, 402);
                }
                LogEventManager.getInstance().sendEvent(getActivity(),
                        "me_pking_alldist", "me_pking",
                        InvoiceSettingActivity.class.getSimpleName());
                break;
        }
    }

    /**
     * Two-button prompt whose buttons are handled by PaymentSettingClickListener.
     */
    private void showPaymentSettingDialog() {
        DialogFactory.getInquiringDialog(
                getActivity(),
                R.string.withoutPaymentSetting_title,
                getString(R.string.withoutPaymentSetting_message),
                getString(R.string.toSetting),
                getString(R.string.toSettingLater),
                new PaymentSettingClickListener()
        ).show();
    }

    /**
     * Opens the parking intro for plate binding; request code 100 falls into the default branch of
     * onActivityResult, which reloads only when data is dirty.
     */
    @Override
    public void onBindingPlateClick() {
        Intent intent = new Intent(getActivity(), ParkingIntroActivity.class);
        intent.putExtra("isByMembershipCard", false);
        startActivityForResult(intent, 100);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_plate", "me_plate",
                ParkingIntroActivity.class.getSimpleName());
    }

    /**
     * Starts the membership-card scanner with request code 108; onActivityResult can chain from
     * its result into payment settings.
     */
    @Override
    public void onNoMembershipClick() {
        Intent intent = new Intent(getActivity(), CustomScanner.class);
        startActivityForResult(intent, 108);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_warm_bindmebcard", "me_warm",
                CustomScanner.class.getSimpleName());
    }

    @Override
    public void onNoPlateClick() {
        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
        replaceFragment(new PlateSettingFragment(), true,
                PlateSettingFragment.class.getSimpleName(),
                getString(R.string.other_plateSetting_title),
                R.id.personal_container);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_warm_updateplate", "me_warm",
                PlateSettingFragment.class.getSimpleName());
    }

    @Override
    public void onNoPaymentSettingClick() {
        Intent intent = new Intent(getActivity(), PaymentSettingActivity.class);
        startActivityForResult(intent, 106);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_warm_payinv", "me_warm",
                PaymentSettingActivity.class.getSimpleName());
    }

    @Override
    public void onCreditCardErrorClick() {
        startActivityForResult(new Intent(getActivity(), EditPaymentCreditCardActivity.class), 105);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_warm_updatecc", "me_warm",
                EditPaymentCreditCardActivity.class.getSimpleName());
    }

    /**
     * Marks account data dirty and switches to the account tab. It then points that tab at page 0,
     * either directly or through AccountManager when the tab's view does not exist yet.
     */
    @Override
    public void onOrderErrorClick() {
        AccountManager.setIsDataDirty(true);
        ((MainTab) getActivity()).setBottomBarPosition(R.id.account);
        // The account tab is expected at index 2 of MainTab's fragment list.
        AccountTabFragment accountFragment = (AccountTabFragment) ((MainTab) getActivity()).getFragments().get(2);
        if (accountFragment.isAdded() && accountFragment.getView() != null) {
            accountFragment.setPagePosition(0);
        } else {
            AccountManager.setDisplayAbnormalPage(true);
        }
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_warm_failcc", "me_warm",
                AccountTabFragment.class.getSimpleName());
    }

    @Override
    public void onBindMembershipCardClick(boolean isAddressSet) {
        Intent intent = new Intent(getActivity(), ParkingIntroActivity.class);
        intent.putExtra("isByMembershipCard", true);
        intent.putExtra("isAddressSet", isAddressSet);
        startActivityForResult(intent, 101);
        LogEventManager.getInstance().sendEvent(getActivity(),
                "me_mebcard", "me_mebcard",
                ParkingIntroActivity.class.getSimpleName());
    }

    @Override
    public void onReplaceMembershipClick() {

        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
        replaceFragment(new MemberCardLostFragment(), true,
                MemberCardLostFragment.class.getSimpleName(),
                getString(R.string.memberCardLost_title),
                R.id.personal_container);
    }

    @Override
    public void onEmailNotVerifiedClick() {
        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
        replaceFragment(new ProfileSettingFragment(), true,
                ProfileSettingFragment.class.getSimpleName(),
                getString(R.string.other_profileSetting_title),
                R.id.personal_container);
    }

    /**
     * Request code 103 makes a successful key check open the phone settings screen in
     * onGKeyVerified.
     */
    @Override
    public void onPhoneErrorClick() {
        gKeyPrompt(103);
    }

    @Override
    public void onGameClick() {
        LogEventManager.getInstance().sendEvent(getContext(), "me_game", null);
    }

    @Override
    public void onAccountBlockedClick() {

    }

    /**
     * Shared by every web-view opener: hides the bottom bar and profile header, then pushes a
     * WebViewFragment for the address into personal_container with the given tag and title.
     */
    private void openWebView(String tag, String title, String url) {
        ((MainTab) getActivity()).hideBottomBar();
        ((MainTab) getActivity()).setUserProfileVisibility(View.GONE);
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true, tag, title, R.id.personal_container);
    }

    /**
     * Only the positive button acts. It reads the parking record and current lock state from the
     * item at clickedPosition, records the click time and queues the lock/unlock request. The
     * click time later lets onCarLockedOrUnlocked hold the refresh back to at least 4 seconds.
     */
    private void lockOrUnlockCar(NewsListParam.NewsParam newsItem, DialogInterface dialogInterface, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                loadingDialog.show();
                LockCarParam lockCarParam = new LockCarParam(((NewsListParam.NewsParam.NotificationContentParam) newsItem.getItems().get(clickedPosition)).getData().getParkingRecordId());
                long clickTime = SystemClock.elapsedRealtime();
                PersonalManager.getInstance()
                        .getScheduledExecutor()
                        .schedule(PersonalManager.getInstance().new LockOrUnlockCarRunnable(
                                lockCarParam,
                                ((NewsListParam.NewsParam.NotificationContentParam) newsItem.getItems().get(clickedPosition)).getData().isLock(),
                                clickTime
                        ), 0, TimeUnit.SECONDS);
                break;

            default:
                break;
        }
    }

    /**
     * Closes the loading dialog and queues a news reload; the result comes back through onGetNews.
     */
    private void refreshNews() {
        loadingDialog.dismiss();
        PersonalManager.getInstance()
                .getScheduledExecutor()
                .schedule(PersonalManager.getInstance().new GetNewsRunnable(), 0, TimeUnit.SECONDS);
    }

    private Runnable occupyTimerRunnable;

    /**
     * Creates a self-reposting runnable that updates the banner every second. It stops itself as
     * soon as the shared charge status is missing or no longer "occupying".
     */
    private void startOccupyTimer() {
        occupyTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (PersonalManager.chargeStatus == null || !PersonalManager.chargeStatus.getStatus().equalsIgnoreCase("occupying")) {
                    stopOccupyTimer();
                    return;
                }

                // Once a countdown reaches zero it turns into a count-up of overtime. Example:
                // from 2 seconds the banner shows 00:02, 00:01, then 00:00 with the second
                // message, then 00:01 counting up.
                if (occupySeconds == 0 && occupyCountDown)
                    occupyCountDown = false;

                // Shown as minutes:seconds with the minutes left unbounded; for example 6000
                // seconds shows as 100:00.
                String timeStr = String.format("%02d:%02d", occupySeconds / 60, occupySeconds % 60);

                occupyCountText.setText(timeStr);
                if (occupyCountDown) {
                    occupyInfoText.setText(getString(R.string.charge_occupy_timer_message1));
                    occupySeconds--;
                } else {
                    occupyInfoText.setText(getString(R.string.charge_occupy_timer_message2));
                    occupySeconds++;
                }
                // Re-posts itself on uiHandler one second later; stopOccupyTimer removes the
                // pending post.
                uiHandler.postDelayed(this, 1000);
            }
        };
        uiHandler.post(occupyTimerRunnable);
    }

    /**
     * Hides the banner and removes the pending tick of the current runnable; called from onStop
     * and from the runnable itself.
     */
    private void stopOccupyTimer() {
        mainCountLayout.setVisibility(View.GONE);
        uiHandler.removeCallbacks(occupyTimerRunnable);
    }

    /**
     * Occupancy banner views, bound in onCreateView and shown or hidden by chkOccupyTime and
     * stopOccupyTimer.
     */
    ConstraintLayout mainCountLayout;
    TextView occupyInfoText;
    TextView occupyCountText;

    /**
     * Separate from handler, so the one-second banner ticks are managed through stopOccupyTimer
     * rather than the cleanup in onDestroy.
     */
    private Handler uiHandler = new Handler();
    /**
     * Seconds shown in the banner: a non-negative count once computed, or -1 after onStart until
     * chkOccupyTime finds an occupying status.
     */
    private int occupySeconds = 0;
    /**
     * True while counting down the remaining free time, false while counting up overtime.
     */
    private boolean occupyCountDown = false;


    /**
     * Derives the banner from the shared charge status when it is "occupying". The open occupancy
     * entry (empty end time) gives start time plus free seconds as the end of the free period. The
     * signed difference from now picks countdown or count-up, the banner is shown and the timer
     * starts.
     */
    public void chkOccupyTime() {
        if (PersonalManager.chargeStatus == null || !PersonalManager.chargeStatus.getStatus().equalsIgnoreCase("occupying"))
            return;

        Date now = new Date();
        Date endTime = null;
        Calendar c = Calendar.getInstance();
        String dateString;
        // If several entries have an empty end time, the last one in the array sets endTime.
        for (ChargeOccupyRes occupy : PersonalManager.chargeStatus.getOccupyArray()) {
            if (occupy.getEndTime().equalsIgnoreCase("")) {
                dateString = occupy.getStartTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The start time is parsed in the default time zone with the pattern yyyy-MM-dd
                // HH:mm:ss, and free seconds are added to reach the end of the free period.
                c.setTime(sdf.parse(dateString, new ParsePosition(0)));
                c.add(Calendar.SECOND, occupy.getFreeSeconds());
                endTime = c.getTime();
            }
        }
        // Whole seconds between now and the end of the free period, negative while free time
        // remains. Example: start 10:00:00 with 900 free seconds ends at 10:15:00, so at 10:05:00
        // the difference is -600, which starts a countdown from 10:00.
        long diff = (now.getTime() - endTime.getTime()) / 1000;

        if (diff < 0) {
            occupyCountDown = true;
        } else {
            occupyCountDown = false;
        }
        // The magnitude is used because the direction is already held in occupyCountDown; for
        // example, a difference of -600 becomes 600 seconds counting down.
        occupySeconds = (int) Math.abs(diff);
        mainCountLayout.setVisibility(View.VISIBLE);

        startOccupyTimer();
    }

}
