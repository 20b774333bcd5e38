package com.brarevex.gcool;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.StandInMaps;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The map fragment's host part (robolectric.properties): Google Play services, which loads the map
 * engine, is not here, so the fragment's view is a blank one (the stand-in map draws nothing) and
 * getMapAsync hands over the stand-in map of stubs/ (StandInMaps), sized as that view, or the
 * screen before it is laid out. The callback comes on the main thread after the call, as on a
 * device.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @RealObject
    private SupportMapFragment realFragment;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View view = realFragment.getView();
            DisplayMetrics screen = realFragment.requireContext().getResources().getDisplayMetrics();
            boolean laidOut = view != null && view.getWidth() > 0;
            callback.onMapReady(StandInMaps.create(laidOut ? view.getWidth() : screen.widthPixels,
                    laidOut ? view.getHeight() : screen.heightPixels));
        });
    }
}
