package com.brarevex.gcool.ui.parking;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.bean.ChargingInfo;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.Lot;
import com.brarevex.gcool.bean.Properties;
import com.brarevex.gcool.contract.SearchParkingLotContract;
import com.brarevex.gcool.databinding.FragmentSearchParkBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.LotInfoClickEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.parking.SearchParkingLotPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.util.Constant;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.util.UIUtility;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrerio.sdk.VpdataAnalytics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view and as listener for the shared map manager, the Google API
 * client, the child back stack and EasyPermissions. Callbacks from these sources arrive
 * independently, so the state they share (selection, filters, timer, sheet flag) is kept in
 * fields.
 */
public class SearchParkFragment extends BaseContainerFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        FragmentManager.OnBackStackChangedListener, GoogleMapManager.MapEventListener, EasyPermissions.PermissionCallbacks, SearchParkingLotContract.ViewAction {

    /**
     * Zoom used for the first camera position in onMapReady and when the locate button recentres
     * on the user.
     */
    public static final float ZOOM_IN_SIZE = 14.0F;

    /**
     * Created once in onCreate and detached in onDestroy. searchAroundLatLng asks it for lots, and
     * onMapMarkerClick reads its last filtered lot status.
     */
    private SearchParkingLotPresenter searchPresenter;       // MVP Presenter
    /**
     * A process-wide singleton, so its markers, pin and selected marker outlive this view.
     * onDestroyView and onParkingLotNotFound clear its markers, and onDestroy removes this
     * fragment as its listener.
     */
    private GoogleMapManager mapManager = GoogleMapManager.getInstance();    // Google Map Manager
    private SupportMapFragment mapFragment;              // Google Map Fragment (child)
    private FragmentManager childFragmentManager;        // 用來顯示 google map 的 childFragmentManager
    /**
     * Taken from the MainTab activity in onCreateView, and fetched again in startLocationUpdates
     * while still null. onStart connects it.
     */
    private GoogleApiClient googleApiClient;             // Google API Client
    private FusedLocationProviderClient fusedLocationClient;
    private LotAutoCompleteAdapter autoCompleteAdapter;  // 停車格查詢欄位
    private LotInfoPagerAdapter lotInfoAdapter;          // 停車格資訊分頁卡

    private PagerChangeListener pageChangeListener;      // 分頁卡移動事件

    private ProgressDialog loadingDialog;   // 處理中對話框

    /**
     * Drives bottomSheetView. With a peek height of 0 the sheet is either expanded with the lot
     * cards or hidden, with no partial state in between.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * View 參考指標
     */
    private FragmentSearchParkBinding binding;

    AutoCompleteTextView searchBar; // 停車格查詢欄位
    ImageButton cancelSearchButton; // 清除查詢欄位按鈕
    ViewPager lotPager;             // 停車格分頁卡
    Button searchAreaButton;               //加入快捷按鈕查詢當前畫面的停車位
    FloatingActionButton locateFab;
    FloatingActionButton navigateFab;
    RelativeLayout bottomSheetView;

    ImageView parkingFilterIcon;
    ImageView chargeFilterIcon;

    ConstraintLayout occupyCountLayout;
    TextView occupyInfoText;
    TextView occupyCountText;

    /**
     * Places SDK
     */
    Location lastLocation = null;
    private PlacesClient placesClient;

    // 儲存歷史停車格查詢結果
    public static List<Feature> historyLotResult = new ArrayList<>();
    // 目前查詢的字串
    public static String search_term = "";

    /**
     * Created in onCreateView. onParkingLotNotFound posts the pager reset on it, and onDestroy
     * removes anything still queued.
     */
    private Handler mainHandler;
    /**
     * Filter choices returned by SearchFilterActivity and read by onAreaSearched and filterCharge;
     * a missing or null key counts as not chosen. Both area-search handlers replace it with an
     * empty object, so results after such a search are unfiltered.
     */
    private JSONObject filterData = new JSONObject();

    /**
     * Created on the thread that constructs the fragment; it runs the once-a-second occupied-time
     * task.
     */
    private Handler timerHandler = new Handler();
    private Runnable occupyTimerTask;
    /**
     * Seconds shown by the occupy timer. onStart sets it to -1 to mark that no count has started
     * yet, and onChargeStatus checks that value before starting one; once counting it stays at 0
     * or above.
     */
    private int occupyRemainingSeconds = 0;
    /**
     * True while the free period is still running and the display counts down; false once the end
     * has passed and it counts up.
     */
    private boolean occupyCountingDown = false;
    /**
     * True while a lot detail is open. The bottom-sheet callback then hides the sheet whenever it
     * expands, and showMapControls resets the flag before expanding.
     */
    private Boolean bottomSheetExpanded = false;
    /**
     * Lot id of the marker last turned blue in onMapMarkerClick, kept so the next selection can
     * draw that marker gray again.
     */
    private String selectedLotId;
    /**
     * Obtained when a suggestion is picked. findBestLastLocation registers locationListener on it,
     * and onDestroy removes that registration when the manager was ever set.
     */
    private LocationManager locationManager;

    /**
     * 換算停車格費率金額
     */
    private int normalizeFee(double fee, double feeUnit) {
        // Both parts are truncated to int before multiplying. Fee 30.7 with feeUnit 0.5 gives 30 *
        // (int)(1.0 / 0.5) = 30 * 2 = 60, and feeUnit 1.0 gives the whole part of the fee, 30.
        int fee_int = (int) fee;
        int feeUnit_int = (int) (1.0 / feeUnit);

        return fee_int * feeUnit_int;
    }

    /**
     * 確認是否已獲得定位權限
     *
     * @return 如果獲得授權回傳 true，否則 false
     */
    private boolean ensureLocationPermission() {
        // Without a context no permission can be checked, so the method reports false and requests
        // nothing.
        if( getContext() == null ) {
            return false;
        }

        // 權限檢查
        String[] perms = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

        // When both permissions are already held, updates start at once. Otherwise the system
        // request goes out, and its answer returns through onRequestPermissionsResult, which
        // EasyPermissions routes to onPermissionsGranted or onPermissionsDenied. A false result
        // therefore means waiting for that callback.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startLocationUpdates();
            return true;
        } else {
            requestPermissions(perms, 0);
            return false;
        }
    }

    private LocationRequest locationRequest;
    private void startLocationUpdates() {
        // 設定定位請求與精度
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are wanted every 30 s but are accepted as often as every 5 s when the fused
        // provider already has fresher fixes.
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);

        // 檢查是否已開啟定位
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);  // 這會強制顯示對話框

        // 檢查定位設定是否正確
        if (getActivity() == null) {
            return;
        }

        // A null client is fetched again from MainTab. If it is still null the settings check
        // cannot run, and the method stops without starting updates.
        if (googleApiClient == null) {
            if (getActivity() == null) {
                return;
            }
            googleApiClient = ((MainTab) getActivity()).getGoogleApiClient();
        }

        if (googleApiClient == null) {
            return;
        }

        // The settings check is asynchronous. Its result reaches the callback below after this
        // method has returned, so callers cannot rely on updates having started.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // 所有定位設定都滿足
                        if (mapManager.getGoogleMap() != null) {
                            mapManager.getGoogleMap().setMyLocationEnabled(true);
                        }

                        // 開始取得定位資料
                        if (!googleApiClient.isConnected()) {
                            return;
                        }
                        // Removing the map manager as a listener first keeps repeated runs of this
                        // method from registering it twice. The manager itself is what receives
                        // the fused fixes.
                        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, mapManager);
                        LocationServices.FusedLocationApi.requestLocationUpdates(
                                googleApiClient, locationRequest, mapManager);
                        break;

                    // Request code 1000 ties the system dialog's answer to onActivityResult, which
                    // re-runs the permission check when the user accepts.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // 定位設定有問題但可透過解決
                        try {
                            // 彈出一個對話框讓使用者能開啟定位
                            status.startResolutionForResult(getActivity(), 1000);
                        } catch (Exception e) {
                            Log.e("ResolutionRequired_Fail", e.toString());
                        }
                        break;
                    // The settings cannot be changed from here, so no updates are requested on
                    // this path.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // 定位設定無法解決
                        break;
                }
            }
        });
    }

    /**
     * 移除目前地圖定位的紅色大頭針
     */
    private void removePinMarker(boolean isRemoveAddMarkerList) {
        // Hiding and removing the marker takes it off the map. Only when isRemoveAddMarkerList is
        // true is the manager's reference cleared as well; each caller here passes true, which
        // lets resetScrollAndSelect see that no pin remains.
        if (mapManager.getPin() != null) {
            Marker pin = mapManager.getPin();
            pin.setVisible(false);
            pin.remove();
            if(isRemoveAddMarkerList){
                mapManager.setPin(null);
            }
        }
    }

    /**
     * 將指定的 marker 設定為藍色
     */
    private void highlightLotMarker(Marker targetMarker,ConcurrentHashMap filteredLotStatusMap) {
        // With no markers on the map there is nothing to highlight, so the filter icons are hidden
        // too.
        ConcurrentHashMap<String, Marker> markerMapData = mapManager.getMarkers();
        if (markerMapData == null || markerMapData.isEmpty()) {
            parkingFilterIcon.setVisibility(View.INVISIBLE);
            chargeFilterIcon.setVisibility(View.INVISIBLE);
            return;
        }

        String lotId_7 = "";
        // Every marker that belongs to a filtered lot is first redrawn gray with its own fee, so
        // after the loop only the target can be blue.
        Iterator<Map.Entry<String, Lot>> iterator = filteredLotStatusMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Lot> stringLotEntry = iterator.next();

            // 設定函數為 Gray
            Marker marker_temp = (Marker) markerMapData.get(stringLotEntry.getKey());

            // Filtered lots that have no marker in the manager's map are skipped.
            if (marker_temp != null) {
                Lot lot = (Lot) filteredLotStatusMap.get(stringLotEntry.getKey());
                int lotFee = normalizeFee(lot.getFee(), lot.getFeeUnit());
                mapManager.makeTheMarkerGray(getContext(), marker_temp, lotFee, lot.getStationType());

                // The lot shown by the target marker is remembered for the blue marker.
                if (marker_temp.getId().equals(targetMarker.getId())) {
                    lotId_7 = stringLotEntry.getKey();
                }
            }

        }

        // The blue marker is drawn with the fee and station type of the target marker's lot.
        Lot lot = (Lot) filteredLotStatusMap.get(lotId_7);
        // When no filtered lot owns the target marker, the lookup finds nothing and the icons are
        // hidden instead of a blue marker being drawn.
        if (lot == null) {
            parkingFilterIcon.setVisibility(View.INVISIBLE);
            chargeFilterIcon.setVisibility(View.INVISIBLE);
            return;
        }
        int lotFee = normalizeFee(lot.getFee(), lot.getFeeUnit());
        mapManager.makeTheMarkerBlue(getContext(), targetMarker, lotFee, lot.getStationType());

        parkingFilterIcon.setVisibility(View.VISIBLE);
        chargeFilterIcon.setVisibility(View.VISIBLE);

        // Station types 2 and 3 get the charging icon variant ending in _n, and any other type
        // gets the _d variant. onMapMarkerClick applies the same rule.
        if (lot.getStationType() == 2 || lot.getStationType() == 3) {
            chargeFilterIcon.setImageResource(R.drawable.btn_filter_charging_n);
        } else {
            chargeFilterIcon.setImageResource(R.drawable.btn_filter_charging_d);
        }
    }

    /**
     * 顯示地圖控制元件
     */
    private void showMapControls() {
        // The flag is cleared before expanding. Otherwise the bottom-sheet callback would still
        // see an open detail and hide the sheet again as soon as it reached STATE_EXPANDED.
        bottomSheetExpanded = false;
        // An alpha argument of 1 goes through alphaBy and adds one to the current alpha, bringing
        // a faded button from 0 back to 1.
        animateViewVisibility(locateFab, View.VISIBLE, 1, 500);
        animateViewVisibility(navigateFab, View.VISIBLE, 1, 500);
        if(bottomSheetBehavior!=null){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 計算兩個經緯度座標的距離
     *
     * @return 單位為公尺
     */
    private double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance in metres into results[0]. A one-element
        // array is enough, because the bearings are only filled into longer arrays.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return (double) results[0];
    }

    /**
     * Registered once per enabled provider by findBestLastLocation. Each new fix logs the
     * search-result event again with fresh coordinates, until onDestroy removes the listener.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(location!=null){
                logSearchResultView(location);
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private Location findBestLastLocation() {
        Location location = null;

        // If neither fine nor coarse location is granted, no provider is touched and null is
        // returned.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // Only enabled providers are visited. Each one is also asked for updates every second or
        // 10 m, and that registration stays in effect after this method returns.
        Iterator providers = locationManager.getProviders(true).iterator();
        while (providers.hasNext()) {
            String provider = (String)providers.next();

            locationManager.requestLocationUpdates(provider, 1000, 10, locationListener);

            Location currentLocation = locationManager.getLastKnownLocation(provider);
            // A lower getAccuracy value means a tighter radius in metres, so a 12 m fix replaces a
            // 40 m one. Providers without a last fix are skipped, and with none at all the result
            // is null.
            if (currentLocation != null && (location == null || currentLocation.getAccuracy() < location.getAccuracy()))
            {
                location = currentLocation;
            }
        }
        return location;
    }

    private void logSearchResultView(Location location){
        // 呼吸點 GPS, START
        if(location!=null){
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double altitude = location.getAltitude();

            String lat = String.valueOf(latitude);
            String lon = String.valueOf(longitude);
            String alt = String.valueOf(altitude);

            Log.e("view_search_results", "view_search_results Location: " +
                    "Latitude: " + lat +
                    " Longitude: " + lon +
                    " Altitude: " + altitude + " search_term: " + search_term);

            // The same four string values go to Firebase Analytics and to the VpdataAnalytics
            // tracker under view_search_results. Both receive the key spelled longtitude, so
            // renaming it changes the logged data.
            Bundle params = new Bundle();
            params.putString("latitude", lat);
            params.putString("longtitude", lon);
            params.putString("altitude",alt);
            params.putString("search_term", search_term);

            FirebaseAnalytics.getInstance(getContext()).logEvent("view_search_results", params);

            VpdataAnalytics.Tracker tracker = new VpdataAnalytics.Tracker();
            JSONObject vlog = new JSONObject();
            try{
                vlog.put("latitude",lat);
                vlog.put("longtitude",lon);
                vlog.put("altitude",alt);
                vlog.put("search_term",search_term);
            }catch (JSONException e){}
            tracker.sendEvent("view_search_results",vlog);

        }
        // 呼吸點 GPS, END

    }

    /**
     * With a peek height of 0, STATE_HIDDEN takes the sheet fully off screen rather than leaving a
     * collapsed strip.
     */
    private void collapseBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * 設定資訊列控制行為
     */
    private void setupBottomSheet() {
        // bottomSheetView must already be bound, which onCreateView does before calling this.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.setPeekHeight(0);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The callback keeps the sheet in step with bottomSheetExpanded. A drag while no
                // detail is open snaps it back to expanded, and reaching expanded while a detail
                // is open hides it.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        if(!bottomSheetExpanded)
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    // A collapsed sheet means no detail is showing, so the flag is cleared.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        bottomSheetExpanded = false;
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        if(bottomSheetExpanded) {
                            collapseBottomSheet();
                        }
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}

        });
    }

    /**
     * 設定停車格資訊 ViewPager
     */
    private void setupLotPager() {
        // The listener is kept in a field because resetPagerPosition, clearPagerAfterNotFound and
        // the suggestion handler call it directly, not only through the pager.
        pageChangeListener = new PagerChangeListener();
        lotInfoAdapter = new LotInfoPagerAdapter(getChildFragmentManager(), getContext());
        lotPager.setAdapter(lotInfoAdapter);
        lotPager.addOnPageChangeListener(pageChangeListener);

        // Paddings between PageView
        int dpValue = (int) UIUtility.convertDpToPixel(20, getActivity());
        lotPager.setPadding(dpValue, 0, dpValue, 0);
        lotPager.setClipToPadding(false);

        dpValue = (int) UIUtility.convertDpToPixel(0, getActivity());
        lotPager.setPageMargin(dpValue);
    }

    /**
     * 關閉停車格查詢欄位鍵盤輸入焦點
     */
    private void clearFocus() {
        // Dropping focus alone leaves the keyboard up, so it is also hidden through
        // InputMethodManager using the search bar's window token.
        searchBar.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }

    /**
     * 設定地圖
     */
    private void setupMap() {

        // 重置移動地圖狀態
        mapManager.setHasUserMovedMap(false);

        // 初始化地圖
        if (mapFragment == null) {
            // Setup the Google Map fragment
            mapFragment = SupportMapFragment.newInstance();
            // The map fragment is created and attached only once per fragment instance; later
            // calls reuse it. getMapAsync hands the map to the manager when it is ready.
            childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit();
        }
        mapFragment.getMapAsync(mapManager);
    }

    /**
     * 設定停車格查詢欄位
     * 使用 Google Place SDK
     */
    private void setupPlaces() {

        AutocompleteSessionToken.newInstance();
        Places.initializeWithNewPlacesApiEnabled(getActivity(), "YOUR_PLACES_API_KEY");

        // Create a new Places client instance.
        placesClient = Places.createClient(getActivity());

        // Suggestions come from LotAutoCompleteAdapter in a one-line dropdown, and a pick is
        // handled by LotItemClickListener.
        autoCompleteAdapter = new LotAutoCompleteAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line);
        searchBar.setAdapter(autoCompleteAdapter);
        searchBar.setOnItemClickListener(new LotItemClickListener());
        // The search-area button starts faded out and unclickable.
        animateViewVisibility(searchAreaButton,View.INVISIBLE,0,500);
    }

    /**
     * 移動停車格分頁卡到第一張
     */
    private void resetPagerPosition() {
        // Goes through the listener rather than the pager, so the first lot's marker is
        // highlighted and, while the drag flag is set, the camera moves to it.
        pageChangeListener.resetScrollAndSelect(0);
    }

    //region 虛擬畫面綁定
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        binding = FragmentSearchParkBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // 這裡要使用新綁定的方式
        searchBar = binding.searchParkSearchBar;
        cancelSearchButton = binding.searchParkCancelBtn;
        lotPager = binding.searchParkViewPager;
        searchAreaButton = binding.searchAreaBtn;
        locateFab = binding.locateFab;
        navigateFab = binding.navigateFab;
        bottomSheetView = binding.bottomViewParkingLot;
        parkingFilterIcon = binding.imgFilterParking;
        chargeFilterIcon = binding.imgFilterCharge;

        // 已佔車位提示顯示
        occupyCountLayout = binding.mapCountLayout;
        occupyInfoText = binding.tvOccupyInfo;
        occupyCountText = binding.tvOccupyCount;
        // Click, focus and touch handlers are wired as method references. The text watcher below
        // removes the pin whenever the field becomes empty.
        occupyCountLayout.setOnClickListener(this::onOccupyCountLayoutTapped);

        searchBar.setOnFocusChangeListener(this::onSearchFocusChanged);
        cancelSearchButton.setOnClickListener(this::onCancelSearchTapped);
        searchBar.setOnClickListener(this::onSearchBarTapped);
        searchBar.setOnTouchListener(this::onSearchBarTouched);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果停車場查詢欄位為空的
                if(s.length() == 0){
                    removePinMarker(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchAreaButton.setOnClickListener(this::onSearchAreaTapped);
        locateFab.setOnClickListener(this::onLocateTapped);
        navigateFab.setOnClickListener(this::onNavigateTapped);


        // The fused client is only used by onMapReady to read the last known location.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());

        // The host activity must be MainTab, since the action bar and the API client are obtained
        // by casting to it.
        actionBar = ((MainTab) getActivity()).getSupportActionBar();
        googleApiClient = ((MainTab) getActivity()).getGoogleApiClient();

        mapManager.setMapEventListener(this);  // 設定地圖的回應統一由本類別處理
        childFragmentManager = getChildFragmentManager();
        // Listening to the child back stack lets onBackStackChanged show or hide the action bar as
        // pages are pushed and popped.
        childFragmentManager.addOnBackStackChangedListener(this);

        mainHandler = new Handler();

        // setupPlaces also fades out the search-area button, and setupMap starts loading the map
        // asynchronously. setupLotPager creates the adapter that search results fill, and
        // setupBottomSheet needs the bound sheet view.
        setupPlaces();              // 設定地點搜尋
        setupMap();                 // 設定地圖
        setupLotPager();            // 設定分頁卡
        setHasOptionsMenu(true);
        setupBottomSheet();         // 設定停車格資訊 Bottom Sheet

        return view;
    }

    @Override
    public void onDestroy() {

        // Only an attached presenter is detached. The map listener and the platform location
        // listener registered by this fragment are released next, and the loading dialog is
        // dismissed.
        if (searchPresenter != null && searchPresenter.isViewAttached()) {
            searchPresenter.detachView();
        }
        if (mapManager != null) {
            // The manager is a singleton, so leaving this fragment as its listener would keep
            // sending map events to a destroyed fragment.
            mapManager.setMapEventListener(null);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        hideProgress();
        super.onDestroy();
        // Clearing mainHandler drops a pager reset posted by onParkingLotNotFound that has not run
        // yet.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 這裡要使用新綁定的方式
        binding = null;
        // Markers live in the singleton manager, so they are removed from the map and the
        // id-to-marker map is emptied when this view goes away.
        if (mapManager != null && mapManager.getMarkers().size() != 0) {
            mapManager.removeAllMarkers();
            mapManager.getMarkers().clear();
        }

    }
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built once per fragment instance, with this fragment as its view and
        // the shared remote data source.
        if (searchPresenter == null) {
            searchPresenter = new SearchParkingLotPresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Once the client connects, the permission check also starts location updates if
        // permission is already held.
        ensureLocationPermission();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection only shows the general error dialog; no retry is made here.
        showErrorDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAreaSearched(ConcurrentHashMap<String, Feature> parkingLots, final ConcurrentHashMap<String, Lot> lotStatusList) {
        // A null lot map leaves the current markers and cards as they are.
        if (parkingLots == null) return;

        // Any exception inside, including a JSONException from filterCharge, abandons the rest of
        // the update after printing the stack trace.
        try {
            ConcurrentHashMap<String, Feature> filteredLots = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, Lot> filteredLotStatus = new ConcurrentHashMap<>();
            Boolean car = false;
            Boolean card = false;

            Boolean powerCharge = false;

            // Missing or null filter keys keep the false defaults, so an empty filterData keeps
            // every lot.
            if (!filterData.isNull("ByPlate")) {
                car = filterData.getBoolean("ByPlate");
            }

            if (!filterData.isNull("ByCard")) {
                card = filterData.getBoolean("ByCard");
            }

            if (!filterData.isNull("isFilterCharge")) {
                powerCharge = filterData.getBoolean("isFilterCharge");
            }

            // When the geometry map and the status map differ in size, both id lists are sent
            // through LogEventManager. The event name is a fixed prefix plus the current month,
            // day and time, and the app version goes with it.
            if (parkingLots.size() != lotStatusList.size()) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd_HH:mm:ss", Locale.TAIWAN);
                SimpleArrayMap params = new SimpleArrayMap<String, String>();
                params.put("lots_size", String.valueOf(parkingLots.size()));
                params.put("lotStatus_size", String.valueOf(lotStatusList.size()));

                Iterator<Map.Entry<String, Feature>> iterator = parkingLots.entrySet().iterator();
                int counter = 0;
                while (iterator.hasNext()) {
                    Map.Entry<String, Feature> entry = iterator.next();

                    // Get the value for the current key
                    Feature feature = parkingLots.get(entry.getKey());

                    // Check if the value is null
                    if (feature != null && feature.getProperties() != null) {
                        params.put("lot_" + counter, feature.getProperties().getLotId());
                        counter += 1;
                    }
                }

                Iterator<Map.Entry<String, Lot>> statusIterator = lotStatusList.entrySet().iterator();
                counter = 0;
                while (statusIterator.hasNext()) {
                    Map.Entry<String, Lot> entry = statusIterator.next();

                    // Get the value for the current key
                    Lot feature = lotStatusList.get(entry.getKey());

                    // Check if the value is null
                    if (feature != null) {
                        params.put("lotStatus_" + counter, feature.getLotId());
                        counter += 1;
                    }
                }
                params.put("version", InfoUtils.getAppVersionName(getContext()));
                String date = "[error]lotStatus_" + sdf.format(new Date());
                LogEventManager.getInstance().sendEvent(getContext(),
                        date, params);
            }


            // Both maps are then trimmed to the smaller size by removing entries whose key is
            // absent from the other map. Example: 5 lots and 4 statuses give counts 4, and lots
            // without a status are removed until 4 remain.
            int counts = Math.min(parkingLots.size(), lotStatusList.size()); //都取兩個的最小數
            while (true) {
                if (parkingLots.size() > counts) {
                    Iterator<Map.Entry<String, Feature>> iterator = parkingLots.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<String, Feature> entry = iterator.next();
                        if (lotStatusList.get(entry.getKey()) == null) {
                            // Removing entries during iteration is allowed because
                            // ConcurrentHashMap iterators are weakly consistent and do not throw
                            // ConcurrentModificationException.
                            parkingLots.remove(entry.getKey());
                        }
                        if (parkingLots.size() == counts) {
                            break;
                        }
                    }


                } else if (lotStatusList.size() > counts) {
                    Iterator<Map.Entry<String, Lot>> iterator2 = lotStatusList.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry<String, Lot> entry = iterator2.next();
                        if (parkingLots.get(entry.getKey()) == null) {
                            lotStatusList.remove(entry.getKey());
                        }
                        if (lotStatusList.size() == counts) {
                            break;
                        }
                    }
                }
                // The outer loop ends only when both maps hold exactly counts entries.
                if (parkingLots.size() == counts && lotStatusList.size() == counts) {
                    break;
                }
            }


            for (Map.Entry<String, Feature> feature : parkingLots.entrySet()) {
                Feature expected = parkingLots.get(feature.getKey());
                Lot lot = lotStatusList.get(feature.getKey());
                // Equal sizes do not mean equal keys; two maps of 4 can each hold one id the other
                // lacks. A lot without a status is therefore skipped here.
                if (lot == null) {
                    continue;
                }

                // Payment filter: ByPlate alone keeps lot type 1, ByCard alone keeps lot type 0,
                // and both or neither keep every type. When the charging filter is on, a kept lot
                // must also have station type 2 or 3 and pass filterCharge.
                if (car && !card) {
                    if (expected.getProperties().getLotType() == 1) {
                        //如果電力開啟
                        if (powerCharge) {
                            //如果取得的停車格為充電
                            if (lot.getStationType() == 2 || lot.getStationType() == 3) {
                                //如果篩選電力有相符
                                if (filterCharge(lot)) {
                                    filteredLots.put(feature.getKey(), expected);
                                    filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                                }
                            }
                        } else {
                            filteredLots.put(feature.getKey(), expected);
                            filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                        }
                    }
                } else if (!car && card) {
                    if (expected.getProperties().getLotType() == 0) {
                        //如果電力開啟
                        if (powerCharge) {
                            //如果取得的停車格為充電
                            if (lot.getStationType() == 2 || lot.getStationType() == 3) {
                                //如果篩選電力有相符
                                if (filterCharge(lot)) {
                                    filteredLots.put(feature.getKey(), expected);
                                    filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                                }
                            }
                        } else {
                            filteredLots.put(feature.getKey(), expected);
                            filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                        }
                    }
                } else {
                    //如果電力開啟
                    if (powerCharge) {
                        //如果取得的停車格為充電
                        if (lot.getStationType() == 2 || lot.getStationType() == 3) {
                            //如果篩選電力有相符
                            if (filterCharge(lot)) {
                                filteredLots.put(feature.getKey(), expected);
                                filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                            }
                        }
                    } else {
                        filteredLots.put(feature.getKey(), expected);
                        filteredLotStatus.put(feature.getKey(), lotStatusList.get(feature.getKey()));
                    }
                }

            }

            // lotDistanceList orders the filtered lots by distance. filterLotList and
            // filterLotStatusList are then filled in that same order, so index i in each refers to
            // the same lot and to the marker created with rank i.
            List<Feature> filterLotList = new ArrayList<>();
            List<Lot> filterLotStatusList = new ArrayList<>();
            List<LotDistance> lotDistanceList = new ArrayList<LotDistance>();


            for (Map.Entry<String, Feature> currentData : filteredLots.entrySet()) {
                Feature lot = filteredLots.get(currentData.getKey());
                // Coordinates are stored longitude first and latitude second, at index 0 and 1.
                double lat = (double) lot.getGeometry().getCoordinates().get(1);
                double lng = (double) lot.getGeometry().getCoordinates().get(0);

                // Distance is measured from the manager's current LatLng and truncated to whole
                // metres, so 152.8 m becomes 152 and lots less than a metre apart tie.
                double distance = distanceBetween(mapManager.getCurrentLatLng().latitude, mapManager.getCurrentLatLng().longitude, lat, lng);

                lotDistanceList.add(new LotDistance((int) distance, lot));
            }

            // sort by distance asc
            Collections.sort(lotDistanceList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    int distance1 = ((LotDistance) o1).distance;
                    int distance2 = ((LotDistance) o2).distance;

                    /*For ascending order*/
                    return (distance1 > distance2) ? 1 : ((distance1 < distance2) ? -1 : 0);

                }
            });

            // 準備產生 marker，加快存取速度
            ConcurrentHashMap<String, Marker> filteredMarkers = new ConcurrentHashMap<>();

            // create marker
            // sort ascending
            for (int i = 0; i < lotDistanceList.size(); i++) {
                // 使用篩選後的 marker id 來選取 Lot 物件
                String currentLotId = lotDistanceList.get(i).getFeature().getProperties().getLotId();
                Feature currentLot = filteredLots.get(currentLotId);
                double lat = (double) currentLot.getGeometry().getCoordinates().get(1);
                double lng = (double) currentLot.getGeometry().getCoordinates().get(0);
                LatLng position = new LatLng(lat, lng);

                int lotTypeNum = lotDistanceList.get(i).getFeature().getProperties().getStationType();

                // Each marker gets its rank i, its normalised fee as label text, its lot id and
                // the station type from the feature properties. The fee comes from the status map,
                // not from the feature.
                Marker marker = mapManager.addMarker(getContext(), i, position, String.valueOf(normalizeFee(filteredLotStatus.get(currentLotId).getFee(),filteredLotStatus.get(currentLotId).getFeeUnit())), currentLotId, lotTypeNum);
                filteredMarkers.put(lotDistanceList.get(i).getFeature().getProperties().getLotId(), marker);

                filterLotList.add(filteredLots.get(currentLotId));
                filterLotStatusList.add(filteredLotStatus.get(currentLotId));
            }
            // 釐清相同位置的 marker
            if (mapManager.getMarkers().size() != 0) {
                if (mapManager.getMarkers().size() != filteredMarkers.size()) {
                    mapManager.regulateMarkerPoint(filteredMarkers);
                }
            }

            filteredMarkers.clear();
            // If the manager still has a selected marker, it is redrawn blue among gray ones using
            // this batch's status map.
            if (mapManager.getSelectedMarker() != null) {
                highlightLotMarker(mapManager.getSelectedMarker(),filteredLotStatus);
            }

            // Emptiness follows the filtered list, so a search whose filters remove every lot shows
            // the empty page, as a search that finds none does.
            boolean noLots = filterLotList.isEmpty();
            lotInfoAdapter.setEmpty(noLots);
            lotInfoAdapter.setFilteredLots(noLots ? null : filterLotList);
            lotInfoAdapter.setLotStatus(noLots ? null : filterLotStatusList);
            lotInfoAdapter.notifyDataSetChanged();

            // 重置分頁卡至第一張
            final SearchParkFragment self = this;
            // Posting the reset makes it run after this method, including showMapControls, has
            // finished.
            new Handler().post(() -> self.resetPagerPosition());

            // 移動地圖後顯示定位控制元件
            showMapControls();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 依返回堆疊更新 ActionBar
     */
    @Override
    public void onBackStackChanged() {
        // The action bar is fetched from MainTab when it has not been set yet.
        if (actionBar == null) {
            actionBar = ((MainTab) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {

            int currentBackStackPos = childFragmentManager.getBackStackEntryCount();
            // A non-empty child back stack means a pushed page is on top. The action bar is then
            // shown with an up arrow, and it is hidden when only the map remains.
            boolean canGoBack = currentBackStackPos > 0;

            // Home Button Visibility
            actionBar.setDisplayHomeAsUpEnabled(canGoBack);

            if (canGoBack) {
                actionBar.show();

                // Change Action Bar Title
                String current = childFragmentManager.getBackStackEntryAt(currentBackStackPos - 1).getName();
                if (current != null) {
                    actionBar.setTitle(toolbarTitle.get(current));
                }
            } else {
                actionBar.hide();
            }

            // At the end
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Gaining focus reveals the clear button; losing focus leaves it as it is.
     */
    public void onSearchBarFocusChanged(View view, boolean hasFocus) {

        if (hasFocus) {
            cancelSearchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The field is set to a single space rather than emptied, so the text watcher does not remove
     * the pin. The current filter JSON goes to SearchFilterActivity under request code 2, and
     * onActivityResult applies its answer.
     */
    public void onCancelClick(View view) {
        searchBar.setText(" ");
        Intent intent = new Intent(getContext(), SearchFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("filter_data", filterData.toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    /**
     * onCameraIdle calls this, and its body matches onSearchAreaTapped. It drops all filters, logs
     * pa_map_search, fades the button out, stops camera animation and searches around the
     * manager's current LatLng without a pin.
     */
    public void onSearchAreaBtnClick(View view) {
        // 取消所有篩選條件
        filterData = new JSONObject();
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("item_name", "pa_map");
        LogEventManager.getInstance().sendEvent(getContext(), "pa_map_search", params);

        // 區域搜尋按鈕回復不可見
        animateViewVisibility(searchAreaButton,View.INVISIBLE,0,500);

        // 停止地圖移動
        if (mapManager != null && mapManager.getGoogleMap() != null) {
            // Stopping a running camera animation fixes the visible region that searchAroundLatLng
            // measures for the radius.
            mapManager.getGoogleMap().stopAnimation();
        }
        searchAroundLatLng(GoogleMapManager.getInstance().getCurrentLatLng(), false);
    }

    public void onSearchBarClick(View view) {
        if (!searchBar.isPopupShowing())
            searchBar.showDropDown();
    }

    /**
     * Returning false lets the touch continue to the view's normal handling after focus is
     * requested.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        searchBar.requestFocus();
        return false;
    }

    /**
     * 查詢欄位清空時移除紅色大頭針
     */
    public void onSearchBarTextChanged(CharSequence charSequence) {
        if(charSequence.length() == 0){
            removePinMarker(true);
        }
    }

    /**
     * The button is also set INVISIBLE at once, because animateViewVisibility only fades alpha and
     * turns off clicks for non-visible targets.
     */
    public void onCameraCanceled() {
        // 區域搜尋按鈕回復不可見
        animateViewVisibility(searchAreaButton,View.INVISIBLE,0,500);
        searchAreaButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Each time the camera settles, a fresh area search runs with filters cleared, so a filter
     * choice lasts only until the map next stops moving.
     */
    @Override
    public void onCameraIdle(boolean state) {
        onSearchAreaBtnClick(null);
    }

    /**
     * Any camera movement brings the buttons back and hides the lot cards until the next results
     * expand the sheet.
     */
    @Override
    public void onCameraMove() {
        // 顯示定位功能
        animateViewVisibility(locateFab,View.VISIBLE,1,500);
        animateViewVisibility(navigateFab,View.VISIBLE,1,500);

        // 收起資訊列
        collapseBottomSheet();
    }

    /**
     * 更新目前點地圖位置
     */
    public void onLocateFabClick(View view) {
        // 關閉鍵盤
        clearFocus();
        // Without permission the request is sent and the camera stays where it is.
        if (!ensureLocationPermission()) {
            return;
        }

        // With no current location from the manager the camera does not move, but the event is
        // still logged.
        Location location = mapManager.getCurrentLocation();

        // lower the zoom to 14

        if (location != null) {
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            mapManager.moveCameraTo(currentLatLng, ZOOM_IN_SIZE);
        }

        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("item_name", "pa_map");
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_location", params);
    }

    public void onNavigateFabClick(View view) {
        // Without a selected marker there is no destination, and nothing is logged.
        Marker targetMarker = mapManager.getSelectedMarker();

        if(targetMarker==null){
            return;
        }

        //打開google導航
        Uri navUri = Uri.parse("google.navigation:q=" + Double.toString(targetMarker.getPosition().latitude) + "," + Double.toString(targetMarker.getPosition().longitude));

        Intent navIntent = new Intent(Intent.ACTION_VIEW, navUri);

        navIntent.setPackage("com.google.android.apps.maps");
        if (navIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(navIntent);
        }

        // The event is logged whether or not navigation could start.
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_gps", "pa_map", null);
    }

    /**
     * 當搜尋時，會藉由 autoCompleteAdapter 來回應，這裡要處理停車格的查詢模式
     *
     */
    private class LotItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Handles a picked suggestion. It logs the search-result view, moves the camera to the lot
         * at the current zoom, places a pin there, searches around it and records the lot in the
         * history list and saved preferences.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

            // 解除焦點
            clearFocus();

            // i indexes the adapter's current suggestions, and the same index is later passed to
            // saveSearchLotHistoryJson along with the adapter's result list.
            Feature lot = autoCompleteAdapter.getItem(i);
            // 呼吸點 Search Result Screen View, START
            Location location = null;
            // Fetching the LocationManager here is also what lets onDestroy remove
            // locationListener, which findBestLastLocation registers.
            locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            location = findBestLastLocation();
            logSearchResultView(location);
            // 呼吸點 Search Result Screen View, END
            // 設定搜尋欄上的文字
            searchBar.setText(lot.getProperties().getName());

            double lat = (double) lot.getGeometry().getCoordinates().get(1);
            double lng = (double) lot.getGeometry().getCoordinates().get(0);

            LatLng position = new LatLng(lat, lng);

            // 回復地圖追蹤
            mapManager.moveCameraTo(position,mapManager.getMapCurrentZoom());

            // 這裡一定要 false
            pageChangeListener.setUserScrolling(false);

            // 清空停車格紅色大頭針
            removePinMarker(true);


            // 放置標記
            searchAroundLatLng(position, true);

            // 加入到 searchBar 歷程顯示, 先從第二個開始
            if (historyLotResult.size() != 0) {
                // History holds a header entry named BtnTop at index 0, followed by lots with the
                // newest first. A name already present, compared case-insensitively, is not added
                // again; otherwise the lot is inserted at index 1, just after the header.
                boolean isExit = false;
                for (Feature data : historyLotResult) {
                    if (data.getProperties().getName().equalsIgnoreCase(lot.getProperties().getName())) {
                        isExit = true;
                        break;
                    }
                }

                if (!isExit) {
                    historyLotResult.add(1, lot);
                }
            } else {
                // The first pick creates the header Feature with only a name set, then appends the
                // lot.
                Properties properties = new Properties();
                properties.setName("BtnTop");
                Feature titleFeature = new Feature();
                titleFeature.setProperties(properties);
                historyLotResult.add(titleFeature);
                historyLotResult.add(lot);
            }

            // The list is capped at 6 entries, header included. With the header and 5 lots, a new
            // pick inserted at index 1 makes 7, and the oldest lot at the end is dropped.
            if (historyLotResult.size() > 6) {
                historyLotResult.remove(historyLotResult.size() - 1);
            }

            // 將 search text 存起來
            SharedPreferencesUtils.saveSearchLotHistoryJson(getActivity(), autoCompleteAdapter.getResultList(), i);

            SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
            params.put("item_name", "pa_map");
            LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_refill", params);
        }
    }

    /**
     * 地圖載入完成後移動到目前位置並查詢周邊停車格
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // With permission, the my-location layer is turned on and the last fused location is
        // requested. That result arrives through the listeners, so this call may still use an
        // older lastLocation.
        if(EasyPermissions.hasPermissions(getContext(),Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION )) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(true);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location1 -> saveLastKnownLocation(location1))
                    .addOnFailureListener(e -> logLocationFailure(e));
        }

        // The centre is chosen in order of precedence: a location saved earlier by
        // saveLastKnownLocation, then the manager's current location, then Constant.DEFAULT_LATLNG
        // when both are null.
        lastLocation = lastLocation != null ? lastLocation : mapManager.getCurrentLocation();
        LatLng currentLatLng = (lastLocation == null) ? Constant.DEFAULT_LATLNG :
                new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        // The manager receives both the Location, which may be null, and the LatLng chosen here;
        // later searches and distance sorting read that LatLng.
        mapManager.setCurrentLocation(lastLocation);
        mapManager.getGoogleMap().moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, ZOOM_IN_SIZE));
        mapManager.setCurrentLatLng(currentLatLng);

        // Zooming out stops at level 10.
        googleMap.setMinZoomPreference(10);

        // 顯示起始停車格資訊
        googleMap.setOnMapClickListener(this::onMapTapped);
        // The first area search runs around the chosen centre without a pin.
        searchAroundLatLng(currentLatLng, false);
    }

    /**
     * Only latitude and longitude are copied into a new Location with the provider name
     * currentLocation; accuracy, altitude and time are not kept.
     */
    private void saveLastKnownLocation(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            Log.d("Location", "lat=" + lat + ", lng=" + lng);
            lastLocation = new Location("currentLocation");
            lastLocation.setLatitude(lat);
            lastLocation.setLongitude(lng);
        } else {
            Log.d("Location", "無法取得 last location，可能是剛開機或 GPS 關閉");
        }
    }

    private static void logLocationFailure(Exception e) {
        Log.e("Location", "取得位置失敗", e);
    }

    /**
     * Status comes from the presenter's last filtered result, not from the map built in
     * onAreaSearched. When that result is empty no marker can be matched, and the icons are
     * hidden.
     */
    @Override
    public void onMapMarkerClick(Marker targetMarker, int source) {
        final ConcurrentHashMap<String, Lot> lotStatusMap = searchPresenter.getLastFilteredLotStatus();
        if (lotStatusMap.isEmpty()) {
            parkingFilterIcon.setVisibility(View.INVISIBLE);
            chargeFilterIcon.setVisibility(View.INVISIBLE);
            return;
        }

        ConcurrentHashMap<String, Marker> markersMapData = mapManager.getMarkers();

        // The previously selected lot is turned gray before the tag check, so it loses its
        // highlight even when the new marker carries no index.
        if(selectedLotId!=null){
            Lot lot = (Lot) lotStatusMap.get(selectedLotId);
            Marker marker_temp = (Marker) markersMapData.get(selectedLotId);
            if (lot != null && marker_temp != null) {
                int lotFee = normalizeFee(lot.getFee(), lot.getFeeUnit());

                // 設定原本視窗為 Gray
                if (markersMapData.get(selectedLotId) != null) {
                    mapManager.makeTheMarkerGray(getContext(), marker_temp, lotFee, lot.getStationType());
                }
            }
        }


        // The tag holds the page index to show, and a marker without one ends the method here.
        Integer nearestLotIndex = (Integer) targetMarker.getTag();
        if (nearestLotIndex == null) {
            return;
        }

        // The lot id is found by matching marker ids in the manager's map, since the Marker object
        // itself is not looked up by id here.
        for (Map.Entry<String, Marker> marker : markersMapData.entrySet()) {
            if (marker.getValue().getId().equals(targetMarker.getId())) {
                Lot lot = (Lot) lotStatusMap.get(marker.getKey());
                int lotFee = normalizeFee(lot.getFee(), lot.getFeeUnit());
                // 設定函數為 Blue
                mapManager.makeTheMarkerBlue(getContext(), targetMarker, lotFee, lot.getStationType());

                parkingFilterIcon.setVisibility(View.VISIBLE);
                chargeFilterIcon.setVisibility(View.VISIBLE);

                if (lot.getStationType() == 2 || lot.getStationType() == 3) {
                    chargeFilterIcon.setImageResource(R.drawable.btn_filter_charging_n);
                } else {
                    chargeFilterIcon.setImageResource(R.drawable.btn_filter_charging_d);
                }

                // Moving the pager to the tag index keeps the card in step with the selected
                // marker.
                lotPager.setCurrentItem(nearestLotIndex);
                selectedLotId = marker.getKey();

                // selectedLotId now holds the lot chosen by this tap, so the event is logged with
                // that id. A missing lot is skipped through the NullPointerException catch.
                if(selectedLotId!=null){
                    try {
                        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
                        params.put("lot_id", lotStatusMap.get(selectedLotId).getLotId());
                        // Source 0 is logged as pa_map_icon. Source 1, the value onPageSelected
                        // hands to the manager, is logged as pa_map_slide, and any other value
                        // logs nothing.
                        if(source==0){
                            params.put("item_name", "pa_map");
                            LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_icon", params);
                        }else if(source==1){
                            params.put("item_name", "pa_map");
                            LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_slide", params);
                        }
                    } catch (NullPointerException ex) {
                    }

                }
            }
        }

        // Controls are shown and the sheet expanded after any selection, whether or not a lot was
        // matched.
        showMapControls();


    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    // 顯示錯誤對話框
    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    // 顯示一般對話框(有標題及文字)
    @Override
    public void showMessageDialog(int titleId, int msgId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, msgId, null).show();
    }

    /**
     * Both checks make show and hide idempotent, so repeated calls neither stack dialogs nor
     * dismiss one that is not showing.
     */
    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    //region 權限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // for this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted permission starts location updates, which run the settings check again.
        startLocationUpdates();
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_auz_confirm", null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is offered only when a permission was permanently denied and the
        // fragment is attached. Its request code 1 brings the user's return to onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && isAdded()) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.noCameraPermission_title))
                    .setRationale(getString(R.string.noCameraPermission_message))
                    .setPositiveButton(getString(R.string.toSetting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(1)
                    .build()
                    .show();
        }
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_auz_cancel", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the location-settings dialog from startLocationUpdates. Accepting
        // it re-runs the permission check, which starts updates.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            ensureLocationPermission();
        } else {

            // Request code 1 is the return from the app settings screen. The logged event records
            // whether location permission is now held, and updates start if it is.
            if (requestCode == 1) {
                LogEventManager.getInstance().sendEvent(getActivity(), "pa_disable_setting", null);
                if (EasyPermissions.hasPermissions(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    LogEventManager.getInstance().sendEvent(getActivity(), "pa_disable_returnon", null);
                    startLocationUpdates();
                } else {
                    LogEventManager.getInstance().sendEvent(getActivity(), "pa_disable_returnoff", null);
                }
            }

        }

        // Request code 2 is SearchFilterActivity. Its filter JSON replaces filterData and is
        // passed to the suggestion adapter; a malformed extra throws inside the try and is
        // ignored, keeping the old filter.
        if (requestCode == 2 && data != null) {
            try {
                String filterResult = data.getStringExtra("filter_data");
                filterData = new JSONObject(filterResult);

                // 更新篩選條件
                autoCompleteAdapter.setFilter_data(filterData);

                // 延遲顯示下拉
                Handler handler = new Handler(Looper.getMainLooper());
                // After one second the field is emptied with filtering on, so the adapter runs
                // again with the new filter, and the dropdown opens. Emptying the field also
                // removes the pin through the text watcher.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 清空輸入
                        searchBar.setText("", true);
                        if (!searchBar.isPopupShowing()) {
                            searchBar.showDropDown();
                        }
                    }
                }, 1000);
            } catch (Exception e) {
            }
        }
    }
    //endregion

    /**
     * 接受來自 ViewPager 卡片的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLotInfoClick(LotInfoClickEvent event) {

        // Marks a detail as open, fades out and disables both buttons, and hides the sheet. The
        // flag makes the sheet callback hide the sheet again if it expands while the detail is
        // shown.
        bottomSheetExpanded = true;
        navigateFab.animate().alpha(0).setDuration(500).start();
        locateFab.animate().alpha(0).setDuration(500).start();
        navigateFab.setClickable(false);
        locateFab.setClickable(false);

        collapseBottomSheet();



        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("item_name", "pa_map");
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_detail", params);

        if (searchPresenter == null) {
            return;
        }

        // The two adapter lists are parallel, built in the same distance order, so the event's
        // position indexes both.
        List<Feature> filterLots = lotInfoAdapter.getFilteredLots();
        List<Lot> filteredLotStatus = lotInfoAdapter.getLotStatus();

        int selectedIndex = event.getPosition();

        // Station type 1 opens a web page for the lot. Any other type opens the charging detail
        // page with extra address and charging data.
        if (filterLots.get(selectedIndex).getProperties().getStationType() == 1) {
            String name = filterLots.get(selectedIndex).getProperties().getName();
            String url = filterLots.get(selectedIndex).getProperties().getInfoUrl();
            double latitude = (double) filterLots.get(selectedIndex).getGeometry().getCoordinates().get(1);
            double longitude = (double) filterLots.get(selectedIndex).getGeometry().getCoordinates().get(0);

            WebViewFragment fragment = new WebViewFragment();
            Bundle pairingInfo = new Bundle();
            pairingInfo.putDouble("latitude", latitude);
            pairingInfo.putDouble("longitude", longitude);
            pairingInfo.putString("lotName", name);
            pairingInfo.putString("url", url);
            fragment.setArguments(pairingInfo);
            // Both branches push the detail into searchPark_container with the tag detailLotInfo
            // and the lot name.
            replaceFragment(fragment, true, "detailLotInfo", name, R.id.searchPark_container);
        }
        //如果是充電停車格
        else {
            String name = filterLots.get(selectedIndex).getProperties().getName();
            String addrDetail = filterLots.get(selectedIndex).getProperties().getAddrDetail();
            String addr = filterLots.get(selectedIndex).getProperties().getAddr();
            String url = filterLots.get(selectedIndex).getProperties().getInfoUrl();
            double latitude = (double) filterLots.get(selectedIndex).getGeometry().getCoordinates().get(1);
            double longitude = (double) filterLots.get(selectedIndex).getGeometry().getCoordinates().get(0);

            LotChrgDetailFragment fragment = new LotChrgDetailFragment();
            Bundle pairingInfo = new Bundle();
            pairingInfo.putDouble("latitude", latitude);
            pairingInfo.putDouble("longitude", longitude);
            pairingInfo.putString("lotName", name);
            pairingInfo.putString("url", url);
            pairingInfo.putString("addrDetail", addrDetail);
            pairingInfo.putString("addr", addr);

            pairingInfo.putInt("stationType", filteredLotStatus.get(selectedIndex).getStationType());
            pairingInfo.putDouble("chargingFee", filteredLotStatus.get(selectedIndex).getChargingFee());
            pairingInfo.putString("chargingFeeUnit", filteredLotStatus.get(selectedIndex).getChargingFeeUnit());
            String power = "";
            String spec = "";
            // For station types 2 and 3, the last ChargingInfo whose power is one of the three
            // known tiers sets chargePower, and its spec list joined with a middle dot sets
            // chargeSpec. Example: entries 7kW then 22kW with specs [CCS2, Type2] give 22kW and
            // CCS2·Type2. A matching entry with an empty spec list keeps the earlier spec.
            if (filteredLotStatus.get(selectedIndex).getStationType() == 2 ||
                    filteredLotStatus.get(selectedIndex).getStationType() == 3) {

                List<ChargingInfo> tmp = filteredLotStatus.get(selectedIndex).getChargingInfo();

                for (ChargingInfo charging : tmp) {
                    if (charging.getPower().equalsIgnoreCase("50kW以上")) {
                        power = "50kW以上";
                        if (charging.getSpec().size() > 0) {
                            spec = TextUtils.join("·", charging.getSpec());
                        }
                    } else if (charging.getPower().equalsIgnoreCase("22kW")) {
                        power = "22kW";
                        if (charging.getSpec().size() > 0) {
                            spec = TextUtils.join("·", charging.getSpec());
                        }
                    } else if (charging.getPower().equalsIgnoreCase("7kW")) {
                        power = "7kW";
                        if (charging.getSpec().size() > 0) {
                            spec = TextUtils.join("·", charging.getSpec());
                        }
                    }
                }
            }

            pairingInfo.putString("chargePower", power);
            pairingInfo.putString("chargeSpec", spec);

            fragment.setArguments(pairingInfo);
            replaceFragment(fragment, true, "detailLotInfo", name, R.id.searchPark_container);
        }
    }

    /**
     * Click handler of the search-area button; camera idle runs the same steps through
     * onSearchAreaBtnClick.
     */
    private void onSearchAreaTapped(View view) {
        // 取消所有篩選條件
        filterData = new JSONObject();
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("item_name", "pa_map");
        LogEventManager.getInstance().sendEvent(getContext(), "pa_map_search", params);

        // 區域搜尋按鈕回復不可見
        animateViewVisibility(searchAreaButton,View.INVISIBLE,0,500);

        // 停止地圖移動
        if (mapManager != null && mapManager.getGoogleMap() != null) {
            mapManager.getGoogleMap().stopAnimation();
        }
        searchAroundLatLng(GoogleMapManager.getInstance().getCurrentLatLng(), false);
    }

    /**
     * Forwards to onOccupyCountClick, which opens the charging screen.
     */
    private void onOccupyCountLayoutTapped(View view) {
        onOccupyCountClick(binding.mapCountLayout);
    }

    /**
     * Returning false keeps normal touch handling, so the field still gets the tap after focus is
     * requested.
     */
    private boolean onSearchBarTouched(View view, MotionEvent event) {
        searchBar.requestFocus();
        return false;
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            cancelSearchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clear button opens the filter screen through onCancelClick.
     */
    private void onCancelSearchTapped(View view) {
        onCancelClick(cancelSearchButton);
    }

    private void onSearchBarTapped(View view) {
        if (!searchBar.isPopupShowing())
            searchBar.showDropDown();
    }

    private void onLocateTapped(View view) {
        onLocateFabClick(locateFab);
    }

    private void onNavigateTapped(View view) {
        onNavigateFabClick(navigateFab);
    }

    /**
     * A tap on the map, like a camera move, brings the buttons back and hides the lot cards.
     */
    private void onMapTapped(LatLng latLng) {
        // 顯示定位功能
        animateViewVisibility(locateFab,View.VISIBLE,1,500);
        animateViewVisibility(navigateFab,View.VISIBLE,1,500);

        // 收起資訊列
        collapseBottomSheet();
    }

    /**
     * 移動到指定經緯度
     *
     * @param latLng        經緯度
     * @param addPinMarker  是否加上紅色定位點
     */
    private void searchAroundLatLng(LatLng latLng, boolean addPinMarker) {
        /**
         * 設定地圖的中心紅色大頭針
         */
        GoogleMap targetMap = mapManager.getGoogleMap();
        // Without a map there is no visible region to measure, so no search is made.
        if (targetMap == null) {
            return;
        }

        // Any previous selection is cleared, so results from this search start with no blue
        // marker.
        mapManager.setSelectedMarker(null);
        // The red pin is placed only for a picked suggestion; area searches pass false.
        if (addPinMarker) {
            Marker pinMarker = targetMap.addMarker(new MarkerOptions().position(latLng));
            mapManager.setPin(pinMarker);
        }

        /**
         * Find radius
         */
        VisibleRegion visibleRegion = targetMap.getProjection().getVisibleRegion();

        // 左下角
        double nearLeftLat = visibleRegion.nearLeft.latitude;
        double nearLeftLng = visibleRegion.nearLeft.longitude;

        // 右下角
        double nearRightLat = visibleRegion.nearRight.latitude;
        // The width between the bottom corners, in metres, becomes the search radius, truncated to
        // int along with the zoom. Corners 2400.6 m apart at zoom 15.7 send radius 2400 and zoom
        // 15, and this method always passes false as the last argument.
        double nearRightLng = visibleRegion.nearRight.longitude;

        // 螢幕底部寬度
        double radius = distanceBetween(nearLeftLat, nearLeftLng, nearRightLat, nearRightLng);
        
        
        // 等同查詢周圍停車位置
        searchPresenter.searchArea(latLng, (int) radius, (int) mapManager.getMapCurrentZoom(), false);

    }

    /**
     * Start timer to track occupy count
     */
    private void startOccupyTimer() {
        // Each run redraws the time and schedules itself again one second later while
        // PersonalManager.chargeStatus reports occupying. Any other status stops the timer and
        // hides the layout.
        occupyTimerTask = new Runnable() {
            @Override
            public void run() {
                if (PersonalManager.chargeStatus != null && PersonalManager.chargeStatus.getStatus().equalsIgnoreCase("occupying")) {
                    // When the countdown reaches 0 the direction flips, and the display goes on
                    // counting up from 00:00 without a gap: 00:01, 00:00, 00:01.
                    if(occupyRemainingSeconds == 0 && occupyCountingDown == true){
                        //倒數結束 切換成往上算
                        occupyCountingDown = false;
                    }
                    // Seconds are split into mm:ss, so 150 gives 02:30 and 3725 gives 62:05, since
                    // minutes are not wrapped into hours.
                    int min = occupyRemainingSeconds / 60;
                    int sec = occupyRemainingSeconds % 60;
                    String time = String.format("%02d:%02d", min, sec);

                    occupyCountText.setText(time);

                    if(occupyCountingDown == true){
                        occupyInfoText.setText(getString(R.string.charge_occupy_timer_message1));
                        occupyRemainingSeconds--;
                    }
                    else{
                        occupyInfoText.setText(getString(R.string.charge_occupy_timer_message2));
                        occupyRemainingSeconds++;
                    }
                    // Re-run it after the update interval
                    timerHandler.postDelayed(this, 1000);
                }
                else{
                    stopOccupyTimer();
                }
            }
        };

        // Start the initial runnable task by posting through the handler
        timerHandler.post(occupyTimerTask);
    }

    /**
     * Removing the current task's callbacks is enough because each run reposts that same Runnable.
     */
    private void stopOccupyTimer() {
        occupyCountLayout.setVisibility(View.GONE);
        timerHandler.removeCallbacks(occupyTimerTask);
    }

    /**
     * For VISIBLE, alphaBy adds alpha to the current value (0 plus 1 gives 1) and the view is
     * shown at once. For any other value the alpha is animated to the given target, and the
     * visibility flag is left unchanged. Only VISIBLE views stay clickable, so a faded view keeps
     * its place in the layout but ignores taps.
     */
    private void animateViewVisibility(View view, int visibility, int alpha, int animationDuration) {
        if (visibility == View.VISIBLE) {
            view.animate()
                    .alphaBy(alpha)
                    .setDuration(animationDuration)
                    .start();
            view.setVisibility(visibility);
        } else {
            view.animate()
                    .alpha(alpha)
                    .setDuration(animationDuration)
                    .start();
        }

        view.setClickable(visibility == View.VISIBLE);
    }

    /**
     * The display starts only for an occupying status. The free period ends at the start time of
     * the phase with an empty end time plus its free seconds; when several phases are open, the
     * last one wins.
     */
    public void chkOccupyTime() {
        // 已佔車格充電提醒 START

        //如果有充電階段
        if (PersonalManager.chargeStatus != null && PersonalManager.chargeStatus.getStatus().equalsIgnoreCase("occupying")) {
            Date nowTime = new Date();
            Calendar calendar = Calendar.getInstance();
            Date endTime = null;
            for (ChargeOccupyRes occupyPhase : PersonalManager.chargeStatus.getOccupyArray()) {
                //更新正在進行中的佔車時間
                if (occupyPhase.getEndTime().equalsIgnoreCase("")) {
                    // The start time is parsed as yyyy-MM-dd HH:mm:ss in the device's default time
                    // zone and locale.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(occupyPhase.getStartTime(), new ParsePosition(0)));
                    calendar.add(Calendar.SECOND, occupyPhase.getFreeSeconds()); // Adding free seconds
                    endTime = calendar.getTime();
                }
            }

            // The difference is now minus the end time. A start of 10:00:00 with 600 free seconds
            // ends at 10:10:00, so at 10:07:30 the difference is -150 and the timer counts down
            // from 02:30. At 10:12:00 it is 120, and the timer counts up from 02:00.
            long diffInSeconds = (nowTime.getTime() - endTime.getTime()) / 1000;

            if (diffInSeconds < 0) {
                occupyCountingDown = true;
            } else {
                occupyCountingDown = false;
            }

            occupyRemainingSeconds = (int) Math.abs(diffInSeconds);
            occupyCountLayout.setVisibility(View.VISIBLE);

            // Initialize the timer to count down the time every second
            startOccupyTimer();

        }
        // 已佔車格充電提醒 END
    }

    /**
     * Returns true when no charging option is chosen. Otherwise a lot passes as soon as a
     * ChargingInfo in one of the three known power tiers matches a chosen power or lists a chosen
     * connector, compared case-insensitively. Entries with any other power text are ignored.
     * Example: with only ccs2 chosen, an entry 22kW with [CCS2, Type2] gives true.
     */
    public Boolean filterCharge(Lot lot) throws JSONException {
        //篩選的充電設定
        //7KW
        boolean filter_7kw = !filterData.isNull("7kw") ? filterData.getBoolean("7kw") : false;
        //22KW
        boolean filter_22kw = !filterData.isNull("22kw") ? filterData.getBoolean("22kw") : false;
        //50KW
        boolean filter_50kw = !filterData.isNull("50kw") ? filterData.getBoolean("50kw") : false;
        //Tesla
        boolean filter_teslaDcfcCcsAdaptor = !filterData.isNull("Tesla") ? filterData.getBoolean("Tesla") : false;
        //CCS1
        boolean filter_ccs1 = !filterData.isNull("ccs1") ? filterData.getBoolean("ccs1") : false;
        //CCS2
        boolean filter_ccs2 = !filterData.isNull("ccs2") ? filterData.getBoolean("ccs2") : false;

        //CHAdeMO=CHAdeMO
        boolean filter_chademo = !filterData.isNull("chademo") ? filterData.getBoolean("chademo") : false;
        //Type2=Type2
        boolean filter_type2 = !filterData.isNull("type2") ? filterData.getBoolean("type2") : false;
        //J1772
        boolean filter_j1772 = !filterData.isNull("j1772") ? filterData.getBoolean("j1772") : false;

        //如果都沒有選到選項則直接回傳
        if (!filter_7kw && !filter_22kw && !filter_50kw && !filter_teslaDcfcCcsAdaptor && !filter_ccs1 && !filter_ccs2 && !filter_chademo && !filter_type2 && !filter_j1772) {
            return true;
        }

        //如果有選到選項
        List<ChargingInfo> lotChargePower = lot.getChargingInfo();
        // The three branches differ only in which power filter they test; their connector checks
        // are the same.
        for (ChargingInfo lotChargePow : lotChargePower) {
            //最大充電功率為50kw以上
            if (lotChargePow.getPower().equalsIgnoreCase("50kW以上")) {
                //如果篩選條件中有50KW 代表篩選的50KW通過
                if (filter_50kw) {
                    return true;
                }

                List<String> lotChargeSpecList = lotChargePow.getSpec();
                for (String chaSpec : lotChargeSpecList) {
                    if (chaSpec.equalsIgnoreCase("Tesla") && filter_teslaDcfcCcsAdaptor) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS1") && filter_ccs1) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS2") && filter_ccs2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CHAdeMO") && filter_chademo) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("Type2") && filter_type2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("J1772") && filter_j1772) {
                        return true;
                    }
                }
            }
            //最大充電功率為22kw
            else if (lotChargePow.getPower().equalsIgnoreCase("22kW")) {
                //如果篩選條件中有22KW 代表篩選的22KW通過
                if (filter_22kw) {
                    return true;
                }
                List<String> lotChargeSpecList = lotChargePow.getSpec();
                for (String chaSpec : lotChargeSpecList) {
                    if (chaSpec.equalsIgnoreCase("Tesla") && filter_teslaDcfcCcsAdaptor) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS1") && filter_ccs1) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS2") && filter_ccs2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CHAdeMO") && filter_chademo) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("Type2") && filter_type2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("J1772") && filter_j1772) {
                        return true;
                    }
                }
            }
            //最大充電功率為7kw
            else if (lotChargePow.getPower().equalsIgnoreCase("7kW")) {
                //如果篩選條件中有7KW 代表篩選的7KW通過
                if (filter_7kw) {
                    return true;
                }

                List<String> lotChargeSpecList = lotChargePow.getSpec();
                for (String chaSpec : lotChargeSpecList) {
                    if (chaSpec.equalsIgnoreCase("Tesla") && filter_teslaDcfcCcsAdaptor) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS1") && filter_ccs1) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CCS2") && filter_ccs2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("CHAdeMO") && filter_chademo) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("Type2") && filter_type2) {
                        return true;
                    }
                    if (chaSpec.equalsIgnoreCase("J1772") && filter_j1772) {
                        return true;
                    }
                }
            }
        }
        //最後都沒有找到的話回傳 false
        return false;
    }

    /**
     * Opens ParkingChargeActivity with isTapOccupy set to true and FLAG_ACTIVITY_NEW_TASK.
     */
    public void onOccupyCountClick(View view) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.putExtra("isTapOccupy", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Pairs a filtered lot with its distance in whole metres for sorting. The comparator in
     * onAreaSearched reads the private distance field directly, which the enclosing class is
     * allowed to do.
     */
    private class LotDistance {
        private int distance;
        private Feature feature;

        public LotDistance(int distance, Feature feature) {
            this.setDistance(distance);
            this.setFeature(feature);
        }

        public Feature getFeature() {
            return feature;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFeature(Feature feature) {
            this.feature = feature;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeStatus(final ApiResponseEvent.ChargeStatusResponse event) {
        if (event == null || event.getResponse() == null) {
            return;
        }

        final ChargeStatusRes data = ((HttpResult<ChargeStatusRes>) event.getResponse().body()).data;
        // initialize timer once
        if (data != null && data.getStatus().equalsIgnoreCase("occupying") && occupyRemainingSeconds == -1) {
            // A value of -1 means the check made in onStart found no occupying status, so the
            // first occupying response starts the timer. After that the value is 0 or more, and
            // later responses do not start another timer.
            chkOccupyTime();
        }
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the login screen is left on top.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finishAffinity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onStart() {
        super.onStart();

        // An unconnected client is connected. The permission check runs only when the client is
        // already connected and this fragment is visible.
        if (googleApiClient != null) {
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }
        }

        if (googleApiClient != null && googleApiClient.isConnected() && this.isVisible()) {
            ensureLocationPermission();
        }

        // 開始監聽 EventBus
        EventBus.getDefault().register(this);

        // 呼叫已佔車格計時器
        occupyRemainingSeconds = -1;
        // Resetting to -1 before the check lets onChargeStatus know whether this start has already
        // begun a count. The EventBus registration just before pairs with the unregister in
        // onStop, since registering the same subscriber twice throws.
        chkOccupyTime();
    }

    @Override
    public void onStop() {
        // Unregistering and stopping the timer here means charge-status events and the per-second
        // redraw only run while the fragment is started.
        super.onStop();

        // 結束監聽
        EventBus.getDefault().unregister(this);

        // 停止已佔時間
        stopOccupyTimer();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow is handled as a system back press.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onParkingLotNotFound() {
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();


        // The logged coordinates are the manager's current LatLng; 1.5 and 2.25 give latlon
        // 1.5,2.25.
        double lat = mapManager.getCurrentLatLng().latitude;
        double lng = mapManager.getCurrentLatLng().longitude;

        params.put("latlon", String.valueOf(lat).concat(",".concat(String.valueOf(lng))));
        params.put("latitude", String.valueOf(lat));
        params.put("longitude", String.valueOf(lng));
        params.put("item_name", "pa_map");
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_none", params);


        parkingFilterIcon.setVisibility(View.INVISIBLE);
        chargeFilterIcon.setVisibility(View.INVISIBLE);
        // Cards, icons and markers are all cleared, so nothing from an earlier search stays on
        // screen.
        lotInfoAdapter.setEmpty(true);
        lotInfoAdapter.setFilteredLots(null);
        lotInfoAdapter.setLotStatus(null);
        lotInfoAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();

        // 重置分頁卡
        final SearchParkFragment self = this;
        // The reset is posted on mainHandler, which onDestroy clears, so a pending reset does not
        // run after destruction.
        mainHandler.post(() -> self.clearPagerAfterNotFound());

        if (mapManager.getMarkers().size() != 0) {
            mapManager.removeAllMarkers();
            mapManager.getMarkers().clear();
        }

        showMapControls();

    }


    /**
     * 搜尋不到停車格位置時，將分頁卡重置至第一張
     */
    private void clearPagerAfterNotFound() {
        // With the adapter emptied, onPageSelected finds no lot at page 0 and returns early. The
        // call's lasting effect is clearing the drag flag when a pin exists.
        pageChangeListener.resetScrollAndSelect(0);
    }

    /**
     * Links pages to markers. A selected page highlights its lot's marker through the manager, and
     * the camera follows only while the drag flag is set.
     */
    private class PagerChangeListener implements ViewPager.OnPageChangeListener {

        private boolean userScrolling = false;

        /**
         * 重置拖曳標記，並開始滑動分頁卡至指定位置
         */
        private void resetScrollAndSelect(final int pos) {
            // The drag flag is cleared only while a pin is on the map. Otherwise a flag left true
            // by an earlier drag stays set, and the selection below also moves the camera.
            if (mapManager.getPin() != null) {
                userScrolling = false;
            }
            // Calling onPageSelected directly runs the marker highlight even when page 0 is
            // already current, a case in which ViewPager would not fire the callback.
            onPageSelected(pos);
        }

        public void setUserScrolling(boolean state) {
            userScrolling = state;
        }

        @Override
        public void onPageScrolled(int pos, float posOffSet, int posOffSetPixel) {
        }

        @Override
        public void onPageSelected(final int pos) {

            if (searchPresenter == null) {
                return;
            }

            List<Feature> filterLots = lotInfoAdapter.getFilteredLots();


            LatLng latLngTemp = null;
            try {
                // A null list or an index past its end throws here and is caught, leaving latLng
                // null so the method returns.
                latLngTemp = new LatLng((double) filterLots.get(pos).getGeometry().getCoordinates().get(1), (double) filterLots.get(pos).getGeometry().getCoordinates().get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final LatLng latLng = latLngTemp;
            if(latLng==null){
                return;
            }

            // 拖曳執行狀態
            if (userScrolling) {

                // 移動地圖
                mapManager.moveCameraTo(latLng,mapManager.getMapCurrentZoom());

            }

            // The marker is looked up by the page's lot id and handed to the manager with source
            // 1, the value onMapMarkerClick logs as pa_map_slide.
            ConcurrentHashMap<String, Marker> markerMap = mapManager.getMarkers();
            if (markerMap == null || markerMap.isEmpty()) {
                return;
            }

            mapManager.onMarkerClick(markerMap.get(filterLots.get(pos).getProperties().getLotId()),1);

        }

        @Override
        public void onPageScrollStateChanged(int state) {


            // Only the start of a drag sets the flag. It stays true after the drag ends until
            // setUserScrolling(false) or resetScrollAndSelect clears it, so later selections made
            // through setCurrentItem also move the camera.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // 開始拖曳
                userScrolling = true;
            }
        }
    }
}
