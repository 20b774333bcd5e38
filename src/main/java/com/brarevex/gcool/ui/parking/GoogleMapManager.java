package com.brarevex.gcool.ui.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.CustomLotMarkerBinding;
import com.brarevex.gcool.util.Constant;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns the Google map of the parking search: the lot markers, the search pin, the selected marker,
 * the camera and the device location. It outlives the fragment that shows the map, and passes the
 * map's events to that fragment through {@link MapEventListener}.
 * <p>
 * A lot marker shows the lot's fee over an icon for its station type (1 parking, 2 charging, 3
 * both); a gray (normal) icon, or a blue (highlighted) one for the selected lot. Its tag is its
 * index in the fragment's lot pager.
 */
public class GoogleMapManager implements OnMapReadyCallback, LocationListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveCanceledListener {

    /**
     * The map's events, handled by the fragment that shows the map.
     */
    public interface MapEventListener {
        /**
         * The map is ready; the manager has set its own listeners on it.
         */
        void onMapReady(GoogleMap googleMap);

        /**
         * A lot marker was selected: source 0 by a tap on the map, 1 by a swipe of the lot pager.
         */
        void onMapMarkerClick(Marker marker, int source);

        /**
         * The user started moving the map.
         */
        void onCameraMove();

        /**
         * The map stopped after the user moved it; state is true.
         */
        void onCameraIdle(boolean state);

        /**
         * A camera move was interrupted.
         */
        void onCameraCanceled();
    }

    private static final float DEFAULT_ZOOM = 14.0F;

    private static GoogleMapManager instance;

    private GoogleMap googleMap;
    private MapEventListener mapEventListener;

    /** Lot markers by lot id. */
    private final ConcurrentHashMap<String, Marker> markers = new ConcurrentHashMap<>();
    private Marker pin;
    private Marker selectedMarker;

    private Location currentLocation;
    /** The map's centre, updated each time the camera stops. */
    private LatLng currentLatLng = Constant.DEFAULT_LATLNG;
    private boolean hasUserMovedMap;

    private GoogleMapManager() {
    }

    public static GoogleMapManager getInstance() {
        if (instance == null) {
            synchronized (GoogleMapManager.class) {
                if (instance == null) {
                    instance = new GoogleMapManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The fragment has its own locate button, and lot details replace the map toolbar.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveCanceledListener(this);

        if (mapEventListener != null) {
            mapEventListener.onMapReady(googleMap);
        }
    }

    /**
     * Location updates requested by SearchParkFragment through the fused location API.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
        }
    }

    /**
     * A tap on a marker selects it. Returning true keeps the map from centring on it and opening an
     * info window; the fragment moves the pager instead.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        onMarkerClick(marker, 0);
        return true;
    }

    /**
     * Selects a marker. Source 0 is a tap on the map, 1 a swipe of the lot pager. A null marker
     * (a lot with no marker) is ignored.
     */
    public void onMarkerClick(Marker marker, int source) {
        if (marker == null) {
            return;
        }
        // The search pin has no tag and is not a lot, so it does not become the selection.
        if (marker.getTag() != null) {
            selectedMarker = marker;
        }
        if (mapEventListener != null) {
            mapEventListener.onMapMarkerClick(marker, source);
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            hasUserMovedMap = true;
            if (mapEventListener != null) {
                mapEventListener.onCameraMove();
            }
        }
    }

    /**
     * The centre is kept after every move. The listener hears only of stops after a move by the
     * user, so the camera moves the app makes itself (following the pager) do not start a new
     * search.
     */
    @Override
    public void onCameraIdle() {
        if (googleMap != null) {
            currentLatLng = googleMap.getCameraPosition().target;
        }
        if (hasUserMovedMap) {
            hasUserMovedMap = false;
            if (mapEventListener != null) {
                mapEventListener.onCameraIdle(true);
            }
        }
    }

    @Override
    public void onCameraMoveCanceled() {
        if (mapEventListener != null) {
            mapEventListener.onCameraCanceled();
        }
    }

    /**
     * Adds a gray marker for a lot, replacing the lot's earlier marker. index becomes the marker's
     * tag.
     */
    public Marker addMarker(Context context, int index, LatLng position, String fee, String lotId, int stationType) {
        if (googleMap == null) {
            return null;
        }
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(createMarkerIcon(context, fee, stationType, false)));
        if (marker == null) {
            return null;
        }
        marker.setTag(index);

        Marker previous = markers.put(lotId, marker);
        if (previous != null && !previous.equals(marker)) {
            previous.remove();
        }
        return marker;
    }

    public void makeTheMarkerBlue(Context context, Marker marker, int fee, int stationType) {
        marker.setIcon(createMarkerIcon(context, String.valueOf(fee), stationType, true));
        // Drawn above the gray markers around it.
        marker.setZIndex(1.0F);
    }

    public void makeTheMarkerGray(Context context, Marker marker, int fee, int stationType) {
        marker.setIcon(createMarkerIcon(context, String.valueOf(fee), stationType, false));
        marker.setZIndex(0.0F);
    }

    /**
     * Keeps only the markers of the latest search: every marker whose lot is not among
     * filteredMarkers is taken off the map and forgotten.
     */
    public void regulateMarkerPoint(ConcurrentHashMap<String, Marker> filteredMarkers) {
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            if (!filteredMarkers.containsKey(entry.getKey())) {
                entry.getValue().remove();
                markers.remove(entry.getKey());
            }
        }
    }

    /**
     * Takes every lot marker off the map. Callers clear getMarkers() afterwards.
     */
    public void removeAllMarkers() {
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        if (selectedMarker != null && markers.containsValue(selectedMarker)) {
            selectedMarker = null;
        }
    }

    /**
     * Animates the camera to a position at the given zoom.
     */
    public void moveCameraTo(LatLng latLng, float zoom) {
        if (googleMap == null || latLng == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * The map's zoom, or the default 14 before the map is ready.
     */
    public float getMapCurrentZoom() {
        if (googleMap == null) {
            return DEFAULT_ZOOM;
        }
        return googleMap.getCameraPosition().zoom;
    }

    private BitmapDescriptor createMarkerIcon(Context context, String fee, int stationType, boolean highlighted) {
        CustomLotMarkerBinding binding = CustomLotMarkerBinding.inflate(LayoutInflater.from(context));
        binding.customLotMarkerIcon.setImageResource(markerIconRes(stationType, highlighted));
        binding.customLotMarkerPrice.setText(fee);

        View view = binding.getRoot();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private static int markerIconRes(int stationType, boolean highlighted) {
        switch (stationType) {
            case 1:
                return highlighted ? R.drawable.pa_location_parking_h : R.drawable.pa_location_parking_n;
            case 2:
                return highlighted ? R.drawable.pa_location_elec_h : R.drawable.pa_location_elec_n;
            case 3:
                return highlighted ? R.drawable.pa_location_both_h : R.drawable.pa_location_both_n;
            default:
                return highlighted ? R.drawable.pa_location_h : R.drawable.pa_location_n;
        }
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public ConcurrentHashMap<String, Marker> getMarkers() {
        return markers;
    }

    public Marker getPin() {
        return pin;
    }

    public void setPin(Marker pin) {
        this.pin = pin;
    }

    public Marker getSelectedMarker() {
        return selectedMarker;
    }

    public void setSelectedMarker(Marker selectedMarker) {
        this.selectedMarker = selectedMarker;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public void setHasUserMovedMap(boolean hasUserMovedMap) {
        this.hasUserMovedMap = hasUserMovedMap;
    }

    public void setMapEventListener(MapEventListener mapEventListener) {
        this.mapEventListener = mapEventListener;
    }
}
