// Stand-in for the Google Maps widget (served by no registry; needs Google Play services on a
// device). Only what the map screen calls: it draws no map; its markers are listed as text and a
// tap on one acts as a tap on its info window.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
