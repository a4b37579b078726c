// Stand-in for the Google Maps widget (served by no registry; needs Google Play services on a
// device). Only what the map screen calls: it draws no map; its markers are listed as text and a
// tap on one acts as a tap on its info window.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
