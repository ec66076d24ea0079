package com.map;

import com.map.models.LatLng;
import com.map.models.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on a GeoMap. With a Google map it drives that map's polyline; without a rendering map it
 * keeps its points itself. Caps are the provider's cap objects (GeoMap.getRoundCap()).
 */
public class Polyline {

    public com.google.android.gms.maps.model.Polyline googlePolyline;
    public final ArrayList<LatLng> points = new ArrayList<>();

    public Polyline(PolylineOptions options, com.google.android.gms.maps.model.Polyline googlePolyline) {
        this.googlePolyline = googlePolyline;
        points.addAll(options.points);
    }

    public void setStartCap(Object cap) {
        if (googlePolyline != null && cap != null) {
            googlePolyline.setStartCap((com.google.android.gms.maps.model.Cap) cap);
        }
    }

    public void setEndCap(Object cap) {
        if (googlePolyline != null && cap != null) {
            googlePolyline.setEndCap((com.google.android.gms.maps.model.Cap) cap);
        }
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        if (googlePolyline != null) {
            googlePolyline.setPoints(GeoMapLoader.toGoogle(points));
        }
    }
}
