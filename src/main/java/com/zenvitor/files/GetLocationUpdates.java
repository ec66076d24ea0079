package com.zenvitor.files;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Starts location updates from the device's location providers as soon as it is created and
 * hands each fix to the listener until stopLocationUpdates is called.
 */
public class GetLocationUpdates implements LocationListener {

    public interface LocationUpdates {
        void onLocationUpdate(Location location);
    }

    private final LocationManager locationManager;
    private final LocationUpdates listener;
    private final boolean continuous;
    private boolean stopped;

    /**
     * @param intervalSeconds least time between two fixes
     * @param continuous      false stops the updates after the first fix
     */
    public GetLocationUpdates(Context context, int intervalSeconds, boolean continuous, LocationUpdates listener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
        this.continuous = continuous;
        if (locationManager == null) {
            return;
        }
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                locationManager.requestLocationUpdates(provider, intervalSeconds * 1000L, 0f, this, Looper.getMainLooper());
            }
            // A recent known fix is handed over at once instead of waiting for the next one.
            if (last != null) {
                onLocationChanged(last);
            }
        } catch (SecurityException e) {
            // Without the location permission no fix arrives; the caller asks for it.
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (stopped) {
            return;
        }
        if (!continuous) {
            stopLocationUpdates();
        }
        listener.onLocationUpdate(location);
    }

    public void stopLocationUpdates() {
        stopped = true;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
