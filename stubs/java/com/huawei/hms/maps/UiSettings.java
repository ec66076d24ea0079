/*
 * Stand-in for Huawei HMS maps (not served by the registry; this host has no HMS core): a map that
 * renders nothing and keeps its camera and settings, for the app's map wrappers (com.map).
 */
package com.huawei.hms.maps;

public class UiSettings {

    public boolean allGestures = true, compass = true, mapToolbar = true, myLocationButton = true, scrollGestures = true,
            scrollDuringRotateOrZoom = true, tiltGestures = true, zoomControls = true, zoomGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = scrollGestures = tiltGestures = zoomGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        scrollDuringRotateOrZoom = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
