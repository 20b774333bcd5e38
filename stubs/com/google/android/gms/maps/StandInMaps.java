/*
 * Stand-in for the map engine of Google Maps (play-services-maps). The SDK's GoogleMap,
 * CameraUpdateFactory and BitmapDescriptorFactory only forward to an engine that Google Play
 * services loads into the app; that service is not on this machine, so no map ever becomes ready.
 * This engine draws nothing: it keeps the camera (target and zoom), the markers with their icon,
 * tag, z-index and visibility, and answers the projection's visible region from the camera and the
 * map view's size, as a Web-Mercator map would. Camera moves end with the map's camera-idle
 * callback. A tap on a marker or a drag of the map by the user are done by tapMarker and dragTo.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public final class StandInMaps {

    private static final Map<GoogleMap, Engine> ENGINES = new HashMap<>();

    private StandInMaps() {
    }

    /**
     * A ready map, as GoogleMap.getMapAsync hands it over, for a map view of the given size in
     * pixels, its camera at zoom 2 over (0, 0). Also readies the camera-update and icon factories.
     */
    public static GoogleMap create(int widthPx, int heightPx) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, a) -> cameraUpdate(m, a)));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(
                proxy(zzk.class, (p, m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        Engine engine = new Engine(widthPx, heightPx);
        GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, engine));
        ENGINES.put(map, engine);
        return map;
    }

    /** The user taps a marker on the map. */
    public static void tapMarker(GoogleMap map, Marker marker) throws Exception {
        Engine engine = ENGINES.get(map);
        if (engine.markerClick != null) {
            engine.markerClick.zzb(engine.markers.get(marker.getId()));
        }
    }

    /** The user drags the map until its centre is at target. */
    public static void dragTo(GoogleMap map, LatLng target) throws Exception {
        Engine engine = ENGINES.get(map);
        if (engine.moveStarted != null) {
            engine.moveStarted.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        }
        engine.moveTo(target, engine.zoom);
    }

    /** What a CameraUpdate carries here: a new target and zoom, either of which may stay. */
    private static final class CameraMove {
        final LatLng target;
        final Float zoom;
        final float zoomBy;

        CameraMove(LatLng target, Float zoom, float zoomBy) {
            this.target = target;
            this.zoom = zoom;
            this.zoomBy = zoomBy;
        }
    }

    private static Object cameraUpdate(Method method, Object[] args) {
        switch (method.getName()) {
            case "newCameraPosition":
                CameraPosition position = (CameraPosition) args[0];
                // Only target and zoom are kept, and getCameraPosition always reports tilt and
                // bearing as 0, whereas Google Maps keeps both.
                return ObjectWrapper.wrap(new CameraMove(position.target, position.zoom, 0));
            case "newLatLng":
                return ObjectWrapper.wrap(new CameraMove((LatLng) args[0], null, 0));
            case "newLatLngZoom":
                return ObjectWrapper.wrap(new CameraMove((LatLng) args[0], (Float) args[1], 0));
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                // Only the centre of the bounds is used and the zoom stays, whereas Google Maps
                // also picks the zoom that fits the bounds inside the padding.
                return ObjectWrapper.wrap(new CameraMove(((LatLngBounds) args[0]).getCenter(), null, 0));
            case "zoomTo":
                return ObjectWrapper.wrap(new CameraMove(null, (Float) args[0], 0));
            case "zoomBy":
            // The focus point is ignored and only the zoom changes, whereas Google Maps shifts the
            // target so that the focus stays put on screen.
            case "zoomByWithFocus":
                return ObjectWrapper.wrap(new CameraMove(null, null, (Float) args[0]));
            case "zoomIn":
                return ObjectWrapper.wrap(new CameraMove(null, null, 1));
            case "zoomOut":
                return ObjectWrapper.wrap(new CameraMove(null, null, -1));
            default: // scrollBy: the map draws nothing, so there are no pixels to scroll
                return ObjectWrapper.wrap(new CameraMove(null, null, 0));
        }
    }

    /** The map: camera, markers and the listeners GoogleMap sets. */
    private static final class Engine implements InvocationHandler {
        private static final float MIN_ZOOM = 2F;
        private static final float MAX_ZOOM = 21F;

        final int widthPx;
        final int heightPx;
        final Handler main = new Handler(Looper.getMainLooper());
        final Map<String, zzaj> markers = new HashMap<>();
        LatLng target = new LatLng(0, 0);
        float zoom = MIN_ZOOM;
        float minZoom = MIN_ZOOM;
        int nextMarker;
        zzav markerClick;
        zzv moveStarted;
        zzp cameraIdle;
        zzan mapClick;

        Engine(int widthPx, int heightPx) {
            this.widthPx = Math.max(widthPx, 1);
            this.heightPx = Math.max(heightPx, 1);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "getCameraPosition":
                    return new CameraPosition(target, zoom, 0, 0);
                case "moveCamera":
                case "animateCamera":
                // A callback given to the animate calls is never called here, while Google Maps
                // calls its onFinish or onCancel.
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    CameraMove move = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    moveTo(move.target == null ? target : move.target,
                            (move.zoom == null ? zoom : move.zoom) + move.zoomBy);
                    return null;
                case "getProjection":
                    return proxy(IProjectionDelegate.class, (p, m, a) ->
                            "getVisibleRegion".equals(m.getName()) ? visibleRegion() : null);
                case "getUiSettings":
                    // Every UiSettings setter is ignored and every getter gives false, whereas
                    // Google Maps remembers the settings and starts with gestures enabled.
                    return proxy(IUiSettingsDelegate.class, (p, m, a) -> defaultValue(m));
                case "setMinZoomPreference":
                    minZoom = (Float) args[0];
                    zoom = Math.max(zoom, minZoom);
                    return null;
                case "getMinZoomLevel":
                    return MIN_ZOOM;
                case "getMaxZoomLevel":
                    return MAX_ZOOM;
                case "addMarker":
                    return addMarker((MarkerOptions) args[0]);
                case "clear":
                    markers.clear();
                    return null;
                case "setOnMarkerClickListener":
                    markerClick = (zzav) args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    moveStarted = (zzv) args[0];
                    return null;
                case "setOnCameraIdleListener":
                    cameraIdle = (zzp) args[0];
                    return null;
                case "setOnMapClickListener":
                    mapClick = (zzan) args[0];
                    return null;
                // Any other map call, such as setting a map type or adding a polyline, is ignored
                // and answers false, 0 or null.
                default:
                    return defaultValue(method);
            }
        }

        /** As on a device, the camera-idle callback comes after the move, not within it. */
        void moveTo(LatLng newTarget, float newZoom) {
            target = newTarget;
            zoom = Math.max(minZoom, Math.min(MAX_ZOOM, newZoom));
            main.post(() -> {
                if (cameraIdle != null) {
                    try {
                        cameraIdle.zzb();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }

        /** Web Mercator: 156543.034 m per pixel at zoom 0 on the equator, halved at each level. */
        VisibleRegion visibleRegion() {
            double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(target.latitude)) / Math.pow(2, zoom);
            double halfLat = heightPx / 2.0 * metersPerPixel / 110540.0;
            double halfLng = widthPx / 2.0 * metersPerPixel / (111320.0 * Math.cos(Math.toRadians(target.latitude)));
            LatLng nearLeft = new LatLng(target.latitude - halfLat, target.longitude - halfLng);
            LatLng nearRight = new LatLng(target.latitude - halfLat, target.longitude + halfLng);
            LatLng farLeft = new LatLng(target.latitude + halfLat, target.longitude - halfLng);
            LatLng farRight = new LatLng(target.latitude + halfLat, target.longitude + halfLng);
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
        }

        zzaj addMarker(MarkerOptions options) {
            String id = "m" + nextMarker++;
            Map<String, Object> state = new HashMap<>();
            state.put("position", options.getPosition());
            state.put("visible", options.isVisible());
            state.put("zIndex", options.getZIndex());
            zzaj marker = proxy(zzaj.class, (p, m, a) -> {
                // the obfuscated names are those Marker calls in play-services-maps 20.1.0
                switch (m.getName()) {
                    case "zzk":
                        return id;
                    case "zzg":
                        return id.hashCode();
                    case "zzE":
                        return p == a[0];
                    case "zzj":
                        return state.get("position");
                    case "zzw":
                        state.put("position", a[0]);
                        return null;
                    case "zzi":
                        return ObjectWrapper.wrap(state.get("tag"));
                    case "zzz":
                        state.put("tag", ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                        return null;
                    case "zzt":
                        state.put("icon", a[0]);
                        return null;
                    case "zzC":
                        state.put("zIndex", a[0]);
                        return null;
                    case "zzf":
                        return state.get("zIndex");
                    case "zzB":
                        state.put("visible", a[0]);
                        return null;
                    case "zzI":
                        return state.get("visible");
                    case "zzo":
                        markers.remove(id);
                        return null;
                    default:
                        return defaultValue(m);
                }
            });
            markers.put(id, marker);
            return marker;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(StandInMaps.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return p == a[0];
                    case "hashCode":
                        return System.identityHashCode(p);
                    default:
                        return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(p));
                }
            }
            return handler.invoke(p, m, a);
        });
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0F;
        }
        return null;
    }
}
