/*
 * Turns a coordinate pair into a readable address. The caller sets the location and listener, then
 * execute copies both and looks up the address on a new thread with the platform Geocoder, posting
 * the result to the main thread. The address lines of the first match are joined with ", ". No
 * geocoder, no match or any exception gives "". The place id handed to the listener is always
 * empty.
 */
package com.zenvitor.files;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Looks up the street address of a coordinate pair off the main thread and reports it on the
 * main thread. An address that cannot be found is reported as "".
 */
public class GetAddressFromLocation {

    public interface AddressFound {
        void onAddressFound(String address, double latitude, double longitude, String placeId);
    }

    private final Context context;
    private double latitude;
    private double longitude;
    private AddressFound addressFound;

    public GetAddressFromLocation(Context context, GeneralFunctions generalFunc) {
        this.context = context;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setAddressList(AddressFound addressFound) {
        this.addressFound = addressFound;
    }

    public void execute() {
        // These are copied before the thread starts, so a later setLocation or setAddressList call
        // does not change a lookup already running.
        final double lat = latitude;
        final double lng = longitude;
        final AddressFound target = addressFound;
        new Thread(() -> {
            String address = findAddress(lat, lng);
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.onAddressFound(address, lat, lng, ""));
            }
        }).start();
    }

    private String findAddress(double lat, double lng) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            // This lookup blocks, which is why it runs off the main thread, and only one match is
            // asked for.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (list == null || list.isEmpty()) {
                return "";
            }
            Address found = list.get(0);
            StringBuilder text = new StringBuilder();
            // The last index is inclusive, and -1 when there are no lines, which gives "". Two
            // lines A and B give "A, B".
            for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(found.getAddressLine(i));
            }
            return text.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
