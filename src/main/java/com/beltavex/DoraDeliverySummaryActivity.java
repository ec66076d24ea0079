/*
 * Shows a delivery request summary: text filled from intent extras, a map of the
 * pickup-to-destination route, and buttons that close the screen with a result naming the user's
 * choice. onCreate binds labels, data and actions. It then builds routePoints from intent
 * coordinates, filtered to stay near the direct line, and asks GeoMapLoader for a map, with a
 * timeout that shows a tap-to-retry error view. When the map is ready, onMapReady draws markers
 * and three stacked polylines, fits the camera and starts a looping ValueAnimator that moves a
 * vehicle marker along routePoints while a white traveled-path line grows behind it. Lifecycle
 * callbacks stop and restart the animation, drop pending handler tasks and release the map.
 */
package com.beltavex;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.map.BitmapDescriptorFactory;
import com.map.GeoMapLoader;
import com.map.Marker;
import com.map.Polyline;
import com.map.models.LatLng;
import com.map.models.LatLngBounds;
import com.map.models.MarkerOptions;
import com.map.models.PolylineOptions;
import com.session.utils.LngUtils;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class DoraDeliverySummaryActivity extends ParentActivity implements GeoMapLoader.OnMapReadyCallback {

    /**
     * Length of one full pass of the vehicle marker along the route, and also the delay before
     * loadMap gives up waiting for a map.
     */
    public static final long ANIMATION_DURATION_MS = 9000;

    /**
     * Main-thread handler that carries only the map timeout task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so removeCallbacks can find and cancel the same task that
     * postDelayed queued; a fresh method reference would be a different object.
     */
    public final Runnable mapTimeoutTask = this::onMapTimeout;
    /**
     * Owned by this activity and changed in place by loadRoutePoints and filterRoutePoints; every
     * map step needs at least two entries and treats the first as pickup and the last as
     * destination.
     */
    public final ArrayList<LatLng> routePoints = new ArrayList<>();

    /**
     * Stays null until a usable map arrives in onMapReady, so a null map also means the route has
     * not been drawn.
     */
    public GeoMapLoader.GeoMap map;
    public ValueAnimator markerAnimator;
    public Marker vehicleMarker;
    /**
     * White overlay redrawn on each animation frame to show the part of the route already
     * traveled.
     */
    public Polyline routePolyline;

    public View mapContainer;
    public View loadingView;
    public View errorView;
    /**
     * Toggled by the expand button; picks the 400 dp or 265 dp map height.
     */
    public boolean mapExpanded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dora_delivery_summary);

        bindLabels();
        bindSummaryData();
        bindActions();

        // These views must be found before loadMap, which switches the loading and error views at
        // once.
        mapContainer = findViewById(R.id.ddSummaryMapContainer);
        loadingView = findViewById(R.id.ddSummaryMapLoading);
        errorView = findViewById(R.id.ddSummaryMapError);
        errorView.setOnClickListener(this::onMapErrorClick);

        // Route points have to exist before the map is requested, because onMapReady reads them
        // straight away.
        loadRoutePoints();
        loadMap();

        findViewById(R.id.ddSummaryRoot).requestFocus();
        // Posted so the scroll happens after the first layout, when the scroll view knows its
        // content height.
        findViewById(R.id.ddSummaryScroll).post(this::scrollToTop);
    }

    private void scrollToTop() {
        ScrollView scrollView = findViewById(R.id.ddSummaryScroll);
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume runs before the map is ready, so onMapReady starts the animation
        // itself; later resumes restart only an animator that onPause stopped and set to null.
        if ((map != null) && (markerAnimator == null)) {
            startMarkerAnimation();
        }
    }

    @Override
    public void onPause() {
        stopMarkerAnimation();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, including the map timeout, so it cannot
        // touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        stopMarkerAnimation();
        if (map != null) {
            map.releaseMap();
            map = null;
        }
        super.onDestroy();
    }

    public final void loadMap() {
        // Clears a timeout left by an earlier attempt so a retry gets a full wait of its own.
        handler.removeCallbacks(mapTimeoutTask);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Show the error view if the map has not become ready in time
        handler.postDelayed(mapTimeoutTask, ANIMATION_DURATION_MS);
        new GeoMapLoader(this, R.id.ddSummaryMapFragment, R.raw.map_style).bindMap(this);
    }

    /**
     * Fires only if no map has been set up when the delay ends; a map that arrives later still
     * replaces the error view, since onMapReady checks only whether map is null.
     */
    private void onMapTimeout() {
        if (map == null) {
            showMapError();
        }
    }

    public final void showMapError() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void onMapErrorClick(View view) {
        loadMap();
    }

    @Override
    public void onMapReady(@Nullable GeoMapLoader.GeoMap geoMap) {
        handler.removeCallbacks(mapTimeoutTask);

        // A retry can leave an earlier loader pending; only the first ready map is set up.
        if (map != null) {
            return;
        }

        // A null map or a route with fewer than two points cannot be drawn, so either case shows
        // the retry view instead.
        if ((geoMap == null) || (routePoints.size() < 2)) {
            showMapError();
            return;
        }

        map = geoMap;
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(true);
        // Padding in dp keeps the route and markers clear of the controls laid over the map edges.
        map.setPadding(Utils.dipToPixels(this, 34), Utils.dipToPixels(this, 72),
                Utils.dipToPixels(this, 34), Utils.dipToPixels(this, 52));

        LatLng pickup = routePoints.get(0);
        LatLng destination = routePoints.get(routePoints.size() - 1);

        // The pin anchor at the bottom centre (0.5, 1.0) puts the pin tip on the coordinate.
        map.addMarker(new MarkerOptions()
                .position(pickup)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.dd_summary_pickup_pin)))
                .anchor(0.5f, 1.0f)
                .title(getLabel("LBL_DORA_PICKUP_LOCATION", "Pickup location")));

        map.addMarker(new MarkerOptions()
                .position(destination)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.dd_summary_destination_pin)))
                .anchor(0.5f, 1.0f)
                .title(getLabel("LBL_DORA_DELIVERY_LOCATION", "Delivery location")));

        // Drawn first and widest so the narrower route line added next sits on top of it.
        Polyline glowPolyline = map.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .jointType(2)
                .width(8)
                .color(Color.parseColor("#8CE9FA")));
        glowPolyline.setStartCap(map.getRoundCap());
        glowPolyline.setEndCap(map.getRoundCap());

        Polyline routeLine = map.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .jointType(2)
                .width(5)
                .color(Color.parseColor("#168FE4")));
        routeLine.setStartCap(map.getRoundCap());
        routeLine.setEndCap(map.getRoundCap());

        // Starts with the pickup point alone; moveMarkerAlongRoute replaces its points on each
        // frame.
        routePolyline = map.addPolyline(new PolylineOptions()
                .add(routePoints.get(0))
                .jointType(2)
                .width(6)
                .color(Color.WHITE));

        int vehicleIcon = isScooterVehicle() ? R.drawable.dd_summary_route_scooter : R.drawable.dd_summary_route_car;
        // Starts at pickup and is flat, so its rotation follows the map and setRotation can point
        // it along each segment's bearing.
        vehicleMarker = map.addMarker(new MarkerOptions()
                .position(pickup)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(vehicleIcon)))
                .anchor(0.5f, 0.65f)
                .flat(true));

        // Fit the camera before the animation starts so the whole route is in view.
        fitRouteBounds();
        startMarkerAnimation();
    }

    public final boolean isScooterVehicle() {
        // A missing name becomes empty and so matches nothing, which gives the car icon;
        // lower-casing with Locale.ROOT keeps the Latin matches independent of the device
        // language.
        String vehicleName = textOrDefault(getIntent().getStringExtra("vehicleName"), "").toLowerCase(Locale.ROOT);
        return vehicleName.contains("motor") || vehicleName.contains("moto") || vehicleName.contains("scooter")
                || vehicleName.contains("bike") || vehicleName.contains("دراج") || vehicleName.contains("متور")
                || vehicleName.contains("موتور");
    }

    public final void loadRoutePoints() {
        double[] latitudes = getIntent().getDoubleArrayExtra("routeLatitudes");
        double[] longitudes = getIntent().getDoubleArrayExtra("routeLongitudes");
        // Arrays of unequal length are ignored entirely, since points could not be paired; inside
        // a valid pair of arrays, each invalid coordinate is skipped on its own.
        if ((latitudes != null) && (longitudes != null) && (latitudes.length == longitudes.length)) {
            for (int i = 0; i < latitudes.length; i++) {
                if (isValidLatLng(latitudes[i], longitudes[i])) {
                    routePoints.add(new LatLng(latitudes[i], longitudes[i]));
                }
            }
        }

        filterRoutePoints();

        // Fewer than two filtered points falls back to a straight two-point route from the pickup
        // and destination extras; if those are invalid too, the list stays empty and onMapReady
        // shows the error view.
        if (routePoints.size() < 2) {
            routePoints.clear();
            double pickupLatitude = getIntent().getDoubleExtra("pickupLatitude", 0.0);
            double pickupLongitude = getIntent().getDoubleExtra("pickupLongitude", 0.0);
            double destinationLatitude = getIntent().getDoubleExtra("destinationLatitude", 0.0);
            double destinationLongitude = getIntent().getDoubleExtra("destinationLongitude", 0.0);
            if (isValidLatLng(pickupLatitude, pickupLongitude) && isValidLatLng(destinationLatitude, destinationLongitude)) {
                routePoints.add(new LatLng(pickupLatitude, pickupLongitude));
                routePoints.add(new LatLng(destinationLatitude, destinationLongitude));
            }
        }
    }

    // Keeps only route points that lie within a detour limit of the direct pickup-destination
    // distance, and frames them with the pickup and destination points.
    public final void filterRoutePoints() {
        double pickupLatitude = getIntent().getDoubleExtra("pickupLatitude", 0.0);
        double pickupLongitude = getIntent().getDoubleExtra("pickupLongitude", 0.0);
        double destinationLatitude = getIntent().getDoubleExtra("destinationLatitude", 0.0);
        double destinationLongitude = getIntent().getDoubleExtra("destinationLongitude", 0.0);
        // Without a valid pickup and destination the limit cannot be computed, so the route is
        // emptied rather than left unchecked.
        if (!isValidLatLng(pickupLatitude, pickupLongitude) || !isValidLatLng(destinationLatitude, destinationLongitude)) {
            routePoints.clear();
            return;
        }

        LatLng pickup = new LatLng(pickupLatitude, pickupLongitude);
        LatLng destination = new LatLng(destinationLatitude, destinationLongitude);
        // Too few points to form a route are left as they are and not framed; loadRoutePoints then
        // replaces them.
        if (routePoints.size() < 2) {
            return;
        }

        float[] distanceResult = new float[1];
        Location.distanceBetween(pickupLatitude, pickupLongitude, destinationLatitude, destinationLongitude, distanceResult);
        float directDistance = distanceResult[0];
        // The limit is three times the direct distance, but never less than the direct distance
        // plus 3 km. Example: direct 2,000 m gives max(6,000, 5,000) = 6,000 m; direct 5,000 m
        // gives max(15,000, 8,000) = 15,000 m.
        float maxRouteDistance = Math.max(directDistance * 3.0f, directDistance + 3_000.0f);
        ArrayList<LatLng> filteredPoints = new ArrayList<>();
        filteredPoints.add(pickup);

        for (LatLng point : routePoints) {
            Location.distanceBetween(pickupLatitude, pickupLongitude, point.latitude, point.longitude, distanceResult);
            float distanceFromPickup = distanceResult[0];
            Location.distanceBetween(point.latitude, point.longitude, destinationLatitude, destinationLongitude, distanceResult);
            // A point is kept when pickup-to-point plus point-to-destination fits the limit, so
            // points inside an ellipse whose foci are the two ends survive.
            if ((distanceFromPickup + distanceResult[0]) <= maxRouteDistance) {
                filteredPoints.add(point);
            }
        }

        // Adding both ends means a route that gets this far always begins at pickup and ends at
        // destination, even when every middle point was dropped.
        filteredPoints.add(destination);
        routePoints.clear();
        routePoints.addAll(filteredPoints);
    }

    public final void bindLabels() {
        setTextViewText(R.id.ddSummaryTitle, getLabel("LBL_DORA_DELIVERY_SUMMARY", "Delivery request summary"));
        setTextViewText(R.id.ddSummaryLiveRouteTitle, getLabel("LBL_DORA_LIVE_DELIVERY_ROUTE", "Live delivery route"));
        setTextViewText(R.id.ddSummaryMapLoadingText, getLabel("LBL_DORA_PREPARING_MAP", "Preparing the map and route…"));
        setTextViewText(R.id.ddSummaryMapErrorText, getLabel("LBL_DORA_MAP_RETRY", "Unable to load the map — tap to retry"));
        setTextViewText(R.id.ddSummaryParcelRouteTitle, getLabel("LBL_DORA_PARCEL_ROUTE", "Parcel route"));
        // The symbols in front of the labels are plain text prefixes added to the translated
        // label.
        setTextViewText(R.id.ddSummaryPickupLabel, "●  " + getLabel("LBL_DORA_PICKUP_LOCATION", "Pickup location"));
        setTextViewText(R.id.ddSummaryDestinationLabel, "◆  " + getLabel("LBL_DORA_DELIVERY_LOCATION", "Delivery location"));
        setTextViewText(R.id.ddSummaryDetailsTitle, getLabel("LBL_DORA_ORDER_DETAILS", "Order details"));
        setTextViewText(R.id.ddSummaryVehicleLabel, getLabel("LBL_DORA_VEHICLE", "Vehicle"));
        setTextViewText(R.id.ddSummaryReceiverLabel, getLabel("LBL_DORA_RECEIVER", "Receiver"));
        setTextViewText(R.id.ddSummaryPackageLabel, getLabel("LBL_DORA_PARCEL", "Parcel"));
        setTextViewText(R.id.ddSummaryPromoLabel, getLabel("LBL_DORA_PROMO_CODE", "Promo code"));
        setTextViewText(R.id.ddSummaryEstimatedFareLabel, getLabel("LBL_DORA_ESTIMATED_AMOUNT", "Estimated amount"));
        setTextViewText(R.id.ddSummaryCashOnPickupLabel, getLabel("LBL_DORA_CASH_ON_PICKUP", "Cash payment on pickup"));
        setTextViewText(R.id.ddSummaryRetryFare, getLabel("LBL_DORA_RECALCULATE_FARE", "Recalculate fare"));
        setTextViewText(R.id.ddSummaryConfirm, getLabel("LBL_DORA_CONFIRM_SEND_REQUEST", "Confirm and send request"));
        findViewById(R.id.ddSummaryBack).setContentDescription(getLabel("LBL_BACK", "Back"));
        findViewById(R.id.ddSummaryMapExpand).setContentDescription(getLabel("LBL_DORA_EXPAND_MAP", "Expand map"));
        findViewById(R.id.ddSummaryZoomIn).setContentDescription(getLabel("LBL_DORA_ZOOM_IN", "Zoom in"));
        findViewById(R.id.ddSummaryZoomOut).setContentDescription(getLabel("LBL_DORA_ZOOM_OUT", "Zoom out"));
        findViewById(R.id.ddSummaryFitRoute).setContentDescription(getLabel("LBL_DORA_SHOW_FULL_ROUTE", "Show full route"));
    }

    private void bindSummaryData() {
        setTextViewText(R.id.ddSummaryPickup, getIntent().getStringExtra("pickupAddress"));
        setTextViewText(R.id.ddSummaryDestination, getIntent().getStringExtra("destinationAddress"));
        setTextViewText(R.id.ddSummaryVehicle, textOrDefault(getIntent().getStringExtra("vehicleName"),
                getLabel("LBL_DORA_DELIVERY_VEHICLE", "Delivery vehicle")));
        // Name and mobile are shown together when both exist, otherwise whichever exists,
        // otherwise a dash.
        setTextViewText(R.id.ddSummaryReceiver, joinNonEmpty(getIntent().getStringExtra("receiverName"),
            getIntent().getStringExtra("receiverMobile")));
        setTextViewText(R.id.ddSummaryPackage, joinNonEmpty(getIntent().getStringExtra("packageType"),
            getIntent().getStringExtra("packageDetails")));

        String fare = getIntent().getStringExtra("fare");
        setTextViewText(R.id.ddSummaryFare, textOrDefault(fare, getLabel("LBL_DORA_FARE_UNAVAILABLE", "Unable to calculate fare")));

        String promoCode = textOrDefault(getIntent().getStringExtra("promoCode"), "");
        TextView promoValue = findViewById(R.id.ddSummaryPromoValue);
        // Green text shows an applied code; the other colour marks the add-a-code prompt.
        promoValue.setText(Utils.checkText(promoCode) ? promoCode : getLabel("LBL_DORA_ADD_PROMO_CODE", "Add promo code"));
        promoValue.setTextColor(Color.parseColor(Utils.checkText(promoCode) ? "#159B69" : "#167EAE"));
        findViewById(R.id.ddSummaryPromoCard).setOnClickListener(this::onPromoClick);
        View promoRemove = findViewById(R.id.ddSummaryPromoRemove);
        // The remove button appears only when a code is present.
        promoRemove.setVisibility(Utils.checkText(promoCode) ? View.VISIBLE : View.GONE);
        promoRemove.setOnClickListener(this::onRemovePromoClick);

        String distance = getIntent().getStringExtra("distance");
        String duration = getIntent().getStringExtra("duration");
        setTextViewText(R.id.ddSummaryRouteMeta, formatRouteMeta(distance, duration));
    }

    public final String joinNonEmpty(String first, String second) {
        if (Utils.checkText(first) && Utils.checkText(second)) {
            return first + " • " + second;
        }
        if (Utils.checkText(first)) {
            return first;
        }
        return textOrDefault(second, "—");
    }

    private void bindActions() {
        findViewById(R.id.ddSummaryBack).setOnClickListener(this::onBackToDetailsClick);
        // System back returns the same result as the on-screen back button, so the caller gets
        // backToDetails rather than a plain cancel.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishWithResult("backToDetails");
            }
        });
        findViewById(R.id.ddEditPickup).setOnClickListener(this::onEditPickupClick);
        findViewById(R.id.ddEditDestination).setOnClickListener(this::onEditDestinationClick);
        findViewById(R.id.ddSummaryMapExpand).setOnClickListener(this::onMapExpandClick);
        findViewById(R.id.ddSummaryZoomIn).setOnClickListener(this::onZoomInClick);
        findViewById(R.id.ddSummaryZoomOut).setOnClickListener(this::onZoomOutClick);
        findViewById(R.id.ddSummaryFitRoute).setOnClickListener(this::onFitRouteClick);
        View retryFare = findViewById(R.id.ddSummaryRetryFare);
        View confirm = findViewById(R.id.ddSummaryConfirm);
        String fare = getIntent().getStringExtra("fare");
        // Without a fare the request cannot be confirmed: confirm is disabled and dimmed to 45%
        // opacity, and the recalculate button is shown instead.
        boolean hasFare = Utils.checkText(fare);
        retryFare.setVisibility(hasFare ? View.GONE : View.VISIBLE);
        retryFare.setOnClickListener(this::onRetryFareClick);
        confirm.setEnabled(hasFare);
        confirm.setAlpha(hasFare ? 1f : 0.45f);
        confirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Null or empty values show as a dash, so no field is left blank.
     */
    public final void setTextViewText(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(textOrDefault(value, "—"));
    }

    public final String textOrDefault(String value, String fallback) {
        return Utils.checkText(value) ? value : fallback;
    }

    public final String formatRouteMeta(String distance, String duration) {
        String distanceText = getLabel("LBL_DORA_DISTANCE_UNAVAILABLE", "Distance unavailable");
        String timeText = getLabel("LBL_DORA_TIME_UNAVAILABLE", "Time unavailable");
        try {
            // Distance is read as metres and shown in kilometres with one decimal, e.g. "12000"
            // becomes "12.0 km"; zero, negative or unparseable input keeps the unavailable text.
            double kilometers = Double.parseDouble(textOrDefault(distance, "0")) / 1000.0;
            if (kilometers > 0) {
                String kmFormat = getLabel("LBL_DORA_KILOMETERS_VALUE", "%1$s km");
                // The placeholder is replaced as plain text rather than passed to String.format,
                // so a translated pattern only needs to contain "%1$s".
                distanceText = kmFormat.replace("%1$s", String.format(Locale.US, "%.1f", kilometers));
            }
        } catch (Exception ignored) {
        }
        try {
            double seconds = Double.parseDouble(textOrDefault(duration, "0"));
            if (seconds > 0) {
                String minuteFormat = getLabel("LBL_DORA_MINUTES_VALUE", "%1$s min");
                // Duration is read as seconds and rounded up to whole minutes with a minimum of
                // one: 61 s gives 2 min, 30 s gives 1 min.
                timeText = minuteFormat.replace("%1$s", String.valueOf(Math.max(1, (int) Math.ceil(seconds / 60.0))));
            }
        } catch (Exception ignored) {
        }
        return timeText + "  •  " + distanceText;
    }

    // Returns the localized label, or the fallback when no translation exists for the key.
    public static String getLabel(String key, String fallback) {
        String translated = LngUtils.getLblVal(key);
        // A lookup that returns the key itself counts as a missing translation.
        return (Utils.checkText(translated) && !key.equals(translated)) ? translated : fallback;
    }

    public final void onEditPickupClick(View view) {
        finishWithResult("editPickup");
    }

    private void onEditDestinationClick(View view) {
        finishWithResult("editDestination");
    }

    private void onPromoClick(View view) {
        finishWithResult("openPromo");
    }

    private void onRemovePromoClick(View view) {
        finishWithResult("removePromo");
    }

    private void onBackToDetailsClick(View view) {
        finishWithResult("backToDetails");
    }

    public final void onRetryFareClick(View view) {
        finishWithResult("retryFare");
    }

    /**
     * Confirmation uses its own result key instead of finishWithResult, so the caller can tell it
     * apart from every navigation action.
     */
    public final void onConfirmClick(View view) {
        Intent data = new Intent();
        data.putExtra("doraDeliveryConfirmed", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The caller reads the result intent to see which action key is set to true; each call sets
     * exactly one key.
     */
    public final void finishWithResult(String action) {
        Intent data = new Intent();
        data.putExtra(action, true);
        setResult(RESULT_OK, data);
        finish();
    }

    public final void onZoomInClick(View view) {
        zoomMap(1.0f);
    }

    public final void onZoomOutClick(View view) {
        zoomMap(-1.0f);
    }

    public final void onFitRouteClick(View view) {
        fitRouteBounds();
    }

    private void onMapExpandClick(View view) {
        toggleMapExpanded();
    }

    public final void zoomMap(float delta) {
        if (map == null) {
            return;
        }
        LatLng cameraPosition = map.getCameraPosition();
        // Zoom is kept between 3 and 20: at zoom 19.5 a +1 step gives 20, not 20.5.
        float targetZoom = Math.max(3f, Math.min(20f, cameraPosition.zoom + delta));
        // The camera target keeps the current centre and changes only the zoom, passed as the
        // third LatLng value.
        map.animateCamera(new LatLng(cameraPosition.latitude, cameraPosition.longitude, targetZoom));
    }

    public final void fitRouteBounds() {
        if ((map == null) || (routePoints.size() < 2)) {
            return;
        }

        // Bounds come from the pickup and destination extras when both are valid, otherwise from
        // the first and last route points.
        double pickupLatitude = getIntent().getDoubleExtra("pickupLatitude", 0.0);
        double pickupLongitude = getIntent().getDoubleExtra("pickupLongitude", 0.0);
        double destinationLatitude = getIntent().getDoubleExtra("destinationLatitude", 0.0);
        double destinationLongitude = getIntent().getDoubleExtra("destinationLongitude", 0.0);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (isValidLatLng(pickupLatitude, pickupLongitude) && isValidLatLng(destinationLatitude, destinationLongitude)) {
            builder.include(new LatLng(pickupLatitude, pickupLongitude));
            builder.include(new LatLng(destinationLatitude, destinationLongitude));
        } else {
            builder.include(routePoints.get(0));
            builder.include(routePoints.get(routePoints.size() - 1));
        }

        // Posted to the map container so the camera move runs after any pending layout, such as
        // the height change from toggleMapExpanded.
        mapContainer.post(() -> animateToBounds(builder));
    }

    public final boolean isValidLatLng(double latitude, double longitude) {
        // The exact point (0, 0) is rejected, so extras read with the 0.0 default count as
        // missing.
        return (latitude >= -90.0) && (latitude <= 90.0) && (longitude >= -180.0)
                && (longitude <= 180.0) && ((latitude != 0.0) || (longitude != 0.0));
    }

    public final void animateToBounds(LatLngBounds.Builder builder) {
        // A container with no measured size cannot frame bounds, so the fit is skipped.
        if ((map == null) || (mapContainer.getWidth() <= 0) || (mapContainer.getHeight() <= 0)) {
            return;
        }

        // Uses 30 dp padding; RouteFitCallback then zooms in a little once the camera animation
        // finishes.
        map.animateCamera(builder.build(), mapContainer.getWidth(), mapContainer.getHeight(),
                Utils.dipToPixels(this, 30), new RouteFitCallback(this));
    }

    public final void toggleMapExpanded() {
        mapExpanded = !mapExpanded;
        ViewGroup.LayoutParams layoutParams = mapContainer.getLayoutParams();
        layoutParams.height = Utils.dipToPixels(this, mapExpanded ? 400 : 265);
        mapContainer.setLayoutParams(layoutParams);
        ((ImageView) findViewById(R.id.ddSummaryMapExpand)).setRotation(mapExpanded ? 180 : 0);
        fitRouteBounds();
    }

    public final void startMarkerAnimation() {
        // Stopping first means two calls never leave two animators driving the marker.
        stopMarkerAnimation();
        if ((map == null) || (routePoints.size() < 2) || (vehicleMarker == null)) {
            return;
        }

        markerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        markerAnimator.setDuration(ANIMATION_DURATION_MS);
        // Repeats forever: after each 9-second pass the marker jumps back to pickup and the
        // traveled line resets.
        markerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        markerAnimator.setInterpolator(new LinearInterpolator());
        markerAnimator.addUpdateListener(this::moveMarkerAlongRoute);
        markerAnimator.start();
    }

    public final void stopMarkerAnimation() {
        if (markerAnimator != null) {
            // Listeners are removed before cancel so no frame update arrives after stopping; the
            // field is set to null so onResume knows it must restart.
            markerAnimator.removeAllUpdateListeners();
            markerAnimator.cancel();
            markerAnimator = null;
        }
    }

    public final void moveMarkerAlongRoute(ValueAnimator animation) {
        float percentage = (float) animation.getAnimatedValue();
        // Maps the animation value onto segments. With 5 points, 0.6 gives 2.4, so segment 2 at
        // 40% of its way. At 1.0 the value is 4.0; the index is capped at 3 and the fraction
        // becomes 1.0, which lands exactly on the last point.
        float segmentPosition = percentage * (routePoints.size() - 1);
        int index = Math.min((int) segmentPosition, routePoints.size() - 2);
        float fraction = segmentPosition - index;

        LatLng from = routePoints.get(index);
        LatLng to = routePoints.get(index + 1);
        // Linear interpolation in latitude and longitude degrees, which is fine for the short
        // segments of a delivery route.
        LatLng currentPosition = new LatLng(
                from.latitude + ((to.latitude - from.latitude) * fraction),
                from.longitude + ((to.longitude - from.longitude) * fraction));

        vehicleMarker.setPosition(currentPosition);
        vehicleMarker.setRotation(bearingBetween(from, to));

        // Copies the points passed so far plus the current position, so the white line ends
        // exactly under the marker.
        ArrayList<LatLng> traveledPath = new ArrayList<>(routePoints.subList(0, index + 1));
        traveledPath.add(currentPosition);
        if (routePolyline != null) {
            routePolyline.setPoints(traveledPath);
        }
    }

    // Initial bearing from start to end in degrees, normalized to [0, 360).
    public final float bearingBetween(LatLng start, LatLng end) {
        double fromLatitude = Math.toRadians(start.latitude);
        double toLatitude = Math.toRadians(end.latitude);
        double longitudeDelta = Math.toRadians(end.longitude - start.longitude);
        double y = Math.sin(longitudeDelta) * Math.cos(toLatitude);
        double x = (Math.cos(fromLatitude) * Math.sin(toLatitude))
                - (Math.sin(fromLatitude) * Math.cos(toLatitude) * Math.cos(longitudeDelta));
        // atan2 returns values in (-180, 180], so adding 360 and taking the remainder moves
        // west-facing bearings into range. Due east along the equator gives y = 1 and x = 0, so 90
        // degrees.
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);
    }

    public final Bitmap getBitmapFromDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        // A missing drawable, or one without an intrinsic size (reported as -1), still yields a
        // bitmap of at least 1×1 pixel; a missing drawable leaves it transparent.
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, drawable == null ? 1 : drawable.getIntrinsicWidth()),
                Math.max(1, drawable == null ? 1 : drawable.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
