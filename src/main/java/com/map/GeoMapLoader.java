/*
 * bindMap finds the container view. If it exists and Play services report success, it reuses or
 * inserts a SupportMapFragment there, applies the raw style resource, and wraps the ready
 * GoogleMap in a GeoMap. Otherwise it posts either a GeoMap with no GoogleMap or null. Screens use
 * GeoMap as their single map surface. Methods that touch the map forward to the GoogleMap when
 * there is one, and otherwise update the GeoMap's own camera field. In both cases it keeps its own
 * lists of markers and polylines.
 */
package com.map;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.map.helper.UiSettings;
import com.map.minterface.CancelableCallback;
import com.map.models.LatLng;
import com.map.models.LatLngBounds;
import com.map.models.MarkerOptions;
import com.map.models.PolylineOptions;
import com.map.models.RoundCap;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a map into the view with the given id and hands it over as a GeoMap. The Google map needs
 * Google Play services; where they are missing the GeoMap has no rendering map and keeps its
 * camera, markers and lines itself, so the screens still run.
 */
public class GeoMapLoader {

    public interface OnMapReadyCallback {
        void onMapReady(@Nullable GeoMap geoMap);
    }

    public final Activity activity;
    public final int mapFragmentId;
    public final int mapStyleRes;

    public GeoMapLoader(Activity activity, int mapFragmentId, int mapStyleRes) {
        this.activity = activity;
        this.mapFragmentId = mapFragmentId;
        this.mapStyleRes = mapStyleRes;
    }

    /**
     * The callback gets the map once it is ready, or null when the screen has no such view.
     */
    public void bindMap(OnMapReadyCallback callback) {
        View container = activity.findViewById(mapFragmentId);
        Handler handler = new Handler(Looper.getMainLooper());
        if (container == null || !isGoogleMapAvailable()) {
            // Posting instead of calling directly makes the callback arrive later on the main
            // thread in this branch too, matching the getMapAsync path.
            handler.post(() -> callback.onMapReady(container == null ? null : new GeoMap(null, container)));
            return;
        }
        // The Google path needs the activity to be a FragmentActivity because of this cast.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // A SupportMapFragment already in the container, for example after a second bindMap, is
        // reused instead of stacking a new one on top.
        Fragment fragment = manager.findFragmentById(mapFragmentId);
        SupportMapFragment mapFragment;
        if (fragment instanceof SupportMapFragment) {
            mapFragment = (SupportMapFragment) fragment;
        } else {
            mapFragment = SupportMapFragment.newInstance();
            // Commits synchronously, so the fragment is attached before getMapAsync, and it does
            // not throw if the activity's state was already saved.
            manager.beginTransaction().replace(mapFragmentId, mapFragment).commitNowAllowingStateLoss();
        }
        mapFragment.getMapAsync(googleMap -> {
            try {
                // The style is applied before the callback so screens first see the styled map. A
                // missing raw resource throws NotFoundException.
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, mapStyleRes));
            } catch (Resources.NotFoundException e) {
                // The map keeps its default style.
            }
            callback.onMapReady(new GeoMap(googleMap, container));
        });
    }

    public final boolean isGoogleMapAvailable() {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            // Play services' library cannot tell without its manifest entries: no Google map.
            return false;
        }
    }

    /**
     * Copies point by point into Google's LatLng type. An empty list gives an empty list.
     */
    public static ArrayList<com.google.android.gms.maps.model.LatLng> toGoogle(List<LatLng> points) {
        ArrayList<com.google.android.gms.maps.model.LatLng> list = new ArrayList<>();
        for (LatLng point : points) {
            list.add(new com.google.android.gms.maps.model.LatLng(point.latitude, point.longitude));
        }
        return list;
    }

    /**
     * One map of either kind, through the wrappers CameraUpdate, UiSettings and RoundCap.
     */
    public static class GeoMap {

        /**
         * Null marks a GeoMap without a rendering map, and the map-touching methods below branch
         * on it.
         */
        public final GoogleMap googleMap;
        public final CameraUpdate cameraUpdate;
        public final UiSettings uiSettings;
        public final RoundCap roundCap;
        /**
         * Markers and polylines are tracked for both kinds of map, so screens can read them back
         * even without a rendering map. releaseMap empties both lists.
         */
        public final ArrayList<Marker> markers = new ArrayList<>();
        public final ArrayList<Polyline> polylines = new ArrayList<>();
        /** The camera of a GeoMap without a rendering map. */
        public LatLng camera;

        /**
         * view is the container from bindMap. In the fallback it is set on CameraUpdate's field
         * directly because the no-argument constructor takes no view.
         */
        public GeoMap(@Nullable GoogleMap googleMap, View view) {
            this.googleMap = googleMap;
            if (googleMap != null) {
                cameraUpdate = new CameraUpdate(googleMap, view);
                uiSettings = new UiSettings(googleMap);
                roundCap = new RoundCap(googleMap);
            } else {
                cameraUpdate = new CameraUpdate();
                cameraUpdate.view = view;
                uiSettings = new UiSettings();
                roundCap = new RoundCap();
            }
        }

        public UiSettings getUiSettings() {
            return uiSettings;
        }

        /**
         * camera is recorded for both kinds of map, but getCameraPosition reads it back only when
         * there is no GoogleMap.
         */
        public void moveCamera(LatLng latLng) {
            camera = latLng;
            cameraUpdate.moveCamera(latLng);
        }

        public void animateCamera(LatLng latLng) {
            camera = latLng;
            cameraUpdate.animateCamera(latLng);
        }

        /**
         * In the fallback the zoom is taken from getCameraPosition. That is the stored camera if
         * one was set, otherwise CameraUpdate's position.
         */
        public void animateCamera(LatLngBounds bounds, int width, int height, int padding, CancelableCallback callback) {
            if (googleMap != null) {
                cameraUpdate.animateCamera(bounds, width, height, padding, callback);
                return;
            }
            // Without a rendering map the camera centres on the bounds and the move ends at once.
            camera = new LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude, getCameraPosition().zoom);
            if (callback != null) {
                callback.onFinish();
            }
        }

        public LatLng getCameraPosition() {
            // In the fallback before any camera move, camera is null and the position comes from
            // CameraUpdate.
            return googleMap == null && camera != null ? camera : cameraUpdate.getCameraPosition();
        }

        public Marker addMarker(MarkerOptions options) {
            com.google.android.gms.maps.model.Marker googleMarker = null;
            if (googleMap != null) {
                com.google.android.gms.maps.model.MarkerOptions googleOptions = new com.google.android.gms.maps.model.MarkerOptions()
                        .position(new com.google.android.gms.maps.model.LatLng(options.position.latitude, options.position.longitude))
                        .title(options.title)
                        .anchor(options.anchorU, options.anchorV)
                        .flat(options.flat);
                // A resourceId of -1 means the icon carries a bitmap instead. Without any icon,
                // the Google marker keeps its default look.
                if (options.icon != null) {
                    googleOptions.icon(options.icon.resourceId != -1
                            ? com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(options.icon.resourceId)
                            : com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(options.icon.image));
                }
                googleMarker = googleMap.addMarker(googleOptions);
            }
            // The Marker receives the shared markers list, the options and the Google marker,
            // which is null in the fallback.
            Marker marker = new Marker(markers, options, googleMarker);
            markers.add(marker);
            return marker;
        }

        public Polyline addPolyline(PolylineOptions options) {
            com.google.android.gms.maps.model.Polyline googlePolyline = null;
            if (googleMap != null) {
                googlePolyline = googleMap.addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                        .addAll(toGoogle(options.points))
                        .jointType(options.jointType)
                        .width(options.width)
                        .color(options.color));
            }
            // googlePolyline is null in the fallback. The options are kept in both cases.
            Polyline polyline = new Polyline(options, googlePolyline);
            polylines.add(polyline);
            return polyline;
        }

        public Object getRoundCap() {
            return roundCap.getCap();
        }

        /**
         * Without a rendering map the padding is dropped and not recorded anywhere.
         */
        public void setPadding(int left, int top, int right, int bottom) {
            if (googleMap != null) {
                googleMap.setPadding(left, top, right, bottom);
            }
        }

        /**
         * Clears every marker and polyline from the Google map and empties both lists, so Marker
         * and Polyline objects still held by screens no longer appear in them.
         */
        public void releaseMap() {
            if (googleMap != null) {
                googleMap.clear();
            }
            markers.clear();
            polylines.clear();
        }
    }
}
