package com.map.helper;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

/**
 * Defines the settings available for controlling the
 * user interface of a GoogleMap or HuaweiMap object. These settings control features such as gestures and buttons.
 */
public class UiSettings {
    /**
     * Either map may be set; if both are, every setter applies only to googleMap because it is
     * checked first.
     */
    public GoogleMap googleMap;
    public HuaweiMap huaweiMap;

    /**
     * With neither map assigned, every setter below does nothing, so assign a field before relying
     * on these calls.
     */
    public UiSettings() {}

    public UiSettings(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public UiSettings(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
    }

    /**
     * Enables or disables all gestures for the map.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        // Same dispatch in every setter. googleMap wins, huaweiMap is used only when googleMap is
        // null, and the map's settings object is fetched again on each call.
        if (googleMap != null)
            googleMap.getUiSettings().setAllGesturesEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setAllGesturesEnabled(enabled);
    }

    /**
     * Enables or disables the compass control on the map.
     */
    public void setCompassEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setCompassEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setCompassEnabled(enabled);
    }

    /**
     * Enables or disables the map toolbar.
     */
    public void setMapToolbarEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setMapToolbarEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setMapToolbarEnabled(enabled);
    }

    /**
     * Enables or disables the My Location button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setMyLocationButtonEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setMyLocationButtonEnabled(enabled);
    }

    /**
     * Enables or disables scrolling.
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setScrollGesturesEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setScrollGesturesEnabled(enabled);
    }

    /**
     * Enables or disables the possibility to scroll during gestures like rotate or zoom.
     */
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        // Passed straight to the provider. Whether it has any effect depends on scroll gestures
        // being enabled on that map.
        if (googleMap != null)
            googleMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(enabled);
    }

    /**
     * Enables or disables tilting.
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setTiltGesturesEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setTiltGesturesEnabled(enabled);
    }

    /**
     * Enables or disables the zoom controls of the map.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setZoomControlsEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setZoomControlsEnabled(enabled);
    }

    /**
     * Enables or disables zooming gestures.
     */
    public void setZoomGesturesEnabled(boolean enabled) {
        if (googleMap != null)
            googleMap.getUiSettings().setZoomGesturesEnabled(enabled);
        else if (huaweiMap != null)
            huaweiMap.getUiSettings().setZoomGesturesEnabled(enabled);
    }

}
