// Stand-in for the Google Maps widget (served by no registry; needs Google Play services on a
// device). Only what the map screen calls: it draws no map; its markers are listed as text and a
// tap on one acts as a tap on its info window.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
