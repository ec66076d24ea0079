package com.map;

import com.map.models.LatLng;
import com.map.models.MarkerOptions;

import java.util.List;

/**
 * A marker on a GeoMap. With a Google map it drives that map's marker; without a rendering map
 * it keeps its position, rotation and title itself. Removing it takes it off its map's list.
 */
public class Marker {

    public com.google.android.gms.maps.model.Marker googleMarker;
    public LatLng position;
    public float rotation;
    public String title;
    public final List<Marker> mapMarkers;

    public Marker(List<Marker> mapMarkers, MarkerOptions options, com.google.android.gms.maps.model.Marker googleMarker) {
        this.mapMarkers = mapMarkers;
        this.googleMarker = googleMarker;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (googleMarker != null) {
            googleMarker.setPosition(new com.google.android.gms.maps.model.LatLng(position.latitude, position.longitude));
        }
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        if (googleMarker != null) {
            googleMarker.setRotation(rotation);
        }
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        mapMarkers.remove(this);
        if (googleMarker != null) {
            googleMarker.remove();
        }
    }
}
