/*
 * Moves, animates and reads the camera of whichever map is set, Google or Huawei. It turns the
 * app's own LatLng and LatLngBounds into each SDK's model types. Calls that fit bounds first check
 * that the points are valid and that the view is attached, laid out and big enough to leave at
 * least minSize pixels once padding is taken off both sides. If a check fails, the camera is
 * centred on the bounds at a fixed zoom of 16.5 instead. Sizes are clamped to the view before the
 * SDK sees them. With no map set, moves do nothing and the getters return (0, 0) at zoom 16.5.
 */
package com.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.huawei.hms.maps.HuaweiMap;
import com.map.minterface.CancelableCallback;
import com.map.models.LatLng;
import com.map.models.LatLngBounds;

public class CameraUpdate {

    /**
     * If both maps are set, googleMap always wins, because every branch tests it before huaweiMap.
     */
    public GoogleMap googleMap;
    public HuaweiMap huaweiMap;
    /**
     * Size limit for bounds fitting. The clamp helpers dereference it without a null check, so
     * they rely on callers having passed isViewReady first.
     */
    public View view;

    /**
     * Smallest pixel span that must remain after padding on both sides. For example, width 300
     * with padding 100 leaves 100, which passes; padding 120 leaves 60, which fails.
     */
    public static final int minSize = 64;

    /**
     * Leaves every field null, so until a map and the view are assigned, all moves are no-ops and
     * the getters return their default.
     */
    public CameraUpdate() {}

    /**
     * Change maps camera position using map location
     */
    public void moveCamera(LatLng latLng){
        // The zoom level comes from latLng's zoom field. latLng must not be null, because its
        // fields are read directly.
        if(googleMap!=null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude)).zoom(latLng.zoom).build()));
        }else if(huaweiMap!=null) {
            huaweiMap.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(new com.huawei.hms.maps.model.CameraPosition.Builder().target(new com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude)).zoom(latLng.zoom).build()));
        }
    }

    /**
     * Change maps camera position using map location
     */
    public void animateCamera(LatLng latLng){
        if(googleMap!=null) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude)).zoom(latLng.zoom).build()));
        }else if(huaweiMap!=null) {
            huaweiMap.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(new com.huawei.hms.maps.model.CameraPosition.Builder().target(new com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude)).zoom(latLng.zoom).build()));
        }
    }

    /**
     * Change maps camera position using LatLngBound
     * @param expectedSize - padding size
     */
    public void moveCamera(LatLngBounds bounds, int expectedSize) {

        // An unready view makes this return silently, without the focusOnBounds fallback.
        if (!isViewReady()) {
            return;
        }

        int maxWidth = view.getWidth();
        int maxHeight = view.getHeight();

        // Passes the full view size, so clamping later leaves it unchanged.
        moveCamera(bounds, maxWidth, maxHeight, expectedSize);
    }

    /**
     * Change maps camera position using LatLngBound
     * @param width - view width
     * @param height - view height
     * @param expectedPadding - padding size
     */
    public void moveCamera(LatLngBounds bounds, int width, int height, int expectedPadding) {

        // Invalid points route to focusOnBounds, which then refuses them too, so the camera does
        // not move. Only a padding failure actually centres the camera on the bounds.
        if (!hasValidPoints(bounds) || !hasMinimumPadding(width, height, expectedPadding)) {
            focusOnBounds(bounds, false, null);
            return;
        }

        // A requested 2000 px on a 1080 px wide view becomes 1080, so the SDK never gets a size
        // larger than the view.
        width = clampToWidth(width);
        height = clampToHeight(height);

        if(googleMap!=null) {
            com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

            // Including every point gives the smallest box containing them all. hasValidPoints has
            // already ruled out null or out-of-range points.
            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.google.android.gms.maps.model.LatLng(point.latitude, point.longitude));
            }

            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding));
        }else if(huaweiMap!=null){
            com.huawei.hms.maps.model.LatLngBounds.Builder builder = new com.huawei.hms.maps.model.LatLngBounds.Builder();

            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.huawei.hms.maps.model.LatLng(point.latitude, point.longitude));
            }

            huaweiMap.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding));
        }
    }

    /**
     * Change maps camera position using LatLngBound
     * @param width - view width
     * @param height - view height
     * @param expectedPadding - padding size
     */
    public void animateCamera(LatLngBounds bounds, int width, int height, int expectedPadding, CancelableCallback callback) {

        // With invalid points the callback is never called. With a padding failure, focusOnBounds
        // calls onFinish right after it starts the animation.
        if (!hasValidPoints(bounds) || !hasMinimumPadding(width, height, expectedPadding)) {
            focusOnBounds(bounds, true, callback);
            return;
        }

        width = clampToWidth(width);
        height = clampToHeight(height);
        if(googleMap!=null) {
            com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.google.android.gms.maps.model.LatLng(point.latitude, point.longitude));
            }
            // Adapts the app's CancelableCallback to the SDK's own type. Each event is forwarded
            // only when a callback was given.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding),new GoogleMap.CancelableCallback(){
                @Override
                public void onCancel() {
                    if(callback!=null)
                        callback.onCancel();
                }

                @Override
                public void onFinish() {
                    if(callback!=null)
                        callback.onFinish();
                }
            });
        }else if(huaweiMap!=null){
            com.huawei.hms.maps.model.LatLngBounds.Builder builder = new com.huawei.hms.maps.model.LatLngBounds.Builder();

            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.huawei.hms.maps.model.LatLng(point.latitude, point.longitude));
            }
            huaweiMap.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding),new HuaweiMap.CancelableCallback(){
                @Override
                public void onCancel() {
                    if(callback!=null)
                        callback.onCancel();
                }

                @Override
                public void onFinish() {
                    if(callback!=null)
                        callback.onFinish();
                }
            });
        }
    }

    /**
     * Change maps camera position using LatLngBound
     * @param bounds - bounding box
     * @param expectedSize - padding size
     * @param callback - callback implementation
     */
    public void animateCamera(LatLngBounds bounds, int expectedSize, CancelableCallback callback) {

        // An unready view returns here without ever notifying the callback.
        if (!isViewReady()) {
            return;
        }

        int maxWidth = view.getWidth();
        int maxHeight = view.getHeight();
        animateCamera(bounds, maxWidth, maxHeight, expectedSize, callback);
    }

    /**
     * Change maps camera position using LatLngBound
     * @param bounds - bounding box
     * @param expectedSize - padding size
     */
    public void animateCamera(LatLngBounds bounds, int expectedSize) {

        if (!isViewReady()) {
            return;
        }

        int maxWidth = view.getWidth();
        int maxHeight = view.getHeight();

        // Delegates to the overload without a callback, so no completion event is reported.
        animateCamera(bounds, maxWidth, maxHeight, expectedSize);
    }

    /**
     * Change maps camera position using LatLngBound
     * @param width - view width
     * @param height - view height
     * @param expectedPadding - padding size
     */
    public void animateCamera(LatLngBounds bounds, int width, int height, int expectedPadding) {

        if (!hasValidPoints(bounds) || !hasMinimumPadding(width, height, expectedPadding)) {
            focusOnBounds(bounds, true, null);
            return;
        }

        width = clampToWidth(width);
        height = clampToHeight(height);
        if(googleMap!=null) {
            com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.google.android.gms.maps.model.LatLng(point.latitude, point.longitude));
            }
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding));
        }else if(huaweiMap!=null){
            com.huawei.hms.maps.model.LatLngBounds.Builder builder = new com.huawei.hms.maps.model.LatLngBounds.Builder();

            for (LatLng point : bounds.getPoints()) {
                builder.include(new com.huawei.hms.maps.model.LatLng(point.latitude, point.longitude));
            }
            huaweiMap.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, expectedPadding));
        }
    }

    /**
     * Fallback used when the bounds cannot be fitted. It centres on bounds.getCenter() at zoom
     * 16.5. onFinish fires immediately after the move or animation starts, not when it ends,
     * because animateCamera(LatLng) takes no callback.
     */
    public final void focusOnBounds(LatLngBounds bounds, boolean animate, CancelableCallback callback) {
        if (!hasValidPoints(bounds) || !isViewReady()) {
            return;
        }

        LatLng centre = bounds.getCenter();

        LatLng cameraPosition = new LatLng(centre.latitude, centre.longitude,16.5f);

        if (animate) {
            animateCamera(cameraPosition);
        } else {
            moveCamera(cameraPosition);
        }

        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Measures against the smaller of the requested size and the view size, so the check matches
     * the size that is clamped later. For example, width 500 on a 400 px view with padding 150
     * gives 400 - 300 = 100, which passes; height 250 gives -50, which fails.
     */
    public final boolean hasMinimumPadding(int width, int height, int expectedPadding) {
        if (!isViewReady() || width <= 0 || height <= 0 || expectedPadding < 0) {
            return false;
        }

        int targetWidth = Math.min(width, view.getWidth());
        int targetHeight = Math.min(height, view.getHeight());

        return targetWidth - (expectedPadding * 2) >= minSize
                && targetHeight - (expectedPadding * 2) >= minSize;
    }

    /**
     * Rejects null bounds, a null or empty point list, any null point, NaN values, latitude
     * outside [-90, 90] and longitude outside [-180, 180]. The limits are inclusive, so exactly 90
     * or -180 pass.
     */
    public final boolean hasValidPoints(LatLngBounds bounds) {
        if (bounds == null || bounds.getPoints() == null || bounds.getPoints().isEmpty()) {
            return false;
        }

        for (LatLng point : bounds.getPoints()) {
            if (point == null
                    || Double.isNaN(point.latitude)
                    || Double.isNaN(point.longitude)) {
                return false;
            }

            if (point.latitude < -90.0 || point.latitude > 90.0) {
                return false;
            }

            if (point.longitude < -180.0 || point.longitude > 180.0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Requiring the view to be attached and laid out makes getWidth and getHeight reflect a real
     * layout, not the zeros seen before measurement.
     */
    public final boolean isViewReady() {
        return view != null
                && view.isAttachedToWindow()
                && view.isLaidOut()
                && view.getWidth() > 0
                && view.getHeight() > 0;
    }

    /**
     * Called only after hasMinimumPadding has confirmed the view is ready, so view is non-null
     * here.
     */
    public final int clampToWidth(int width) {
        return Math.min(width, view.getWidth());
    }

    public final int clampToHeight(int height) {
        return Math.min(height, view.getHeight());
    }

    /**
     * Sets only the Google map; huaweiMap stays null.
     */
    public CameraUpdate(GoogleMap googleMap, View view) {
        this.googleMap = googleMap;
        this.view = view;
    }

    /**
     * Sets only the Huawei map; googleMap stays null.
     */
    public CameraUpdate(HuaweiMap huaweiMap, View view) {
        this.huaweiMap = huaweiMap;
        this.view = view;
    }

    /**
     * Returns camera position
     * @return - LatLng
     */
    public LatLng getCameraPosition(){
        // Copies the camera target and zoom into the app's LatLng type.
        if(googleMap!=null) {
            return new LatLng(googleMap.getCameraPosition().target.latitude,googleMap.getCameraPosition().target.longitude,googleMap.getCameraPosition().zoom);
        }else if(huaweiMap!=null){
            return new LatLng(huaweiMap.getCameraPosition().target.latitude,huaweiMap.getCameraPosition().target.longitude,huaweiMap.getCameraPosition().zoom);
        }
        // Default returned when no map is set, matching the zoom that focusOnBounds uses.
        return new LatLng(0.0,0.0,16.5f);
    }

    /**
     * Returns map center position
     * @return - LatLng
     */
    public LatLng getCenterPosition(){
        if(googleMap!=null) {
            // Takes the centre of the visible region's bounding box from the projection rather
            // than the camera target, and pairs it with the camera's current zoom.
            com.google.android.gms.maps.model.LatLng latLng =  googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
            return new LatLng(latLng.latitude,latLng.longitude,googleMap.getCameraPosition().zoom);
        }else if(huaweiMap!=null){
            com.huawei.hms.maps.model.LatLng latLng =  huaweiMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
            return new LatLng(latLng.latitude,latLng.longitude,huaweiMap.getCameraPosition().zoom);
        }
        return new LatLng(0.0,0.0,16.5f);
    }
}
