// Stand-in for the Maps LatLng: a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model;

/**
 * Unlike the Maps LatLng, there is no equals or hashCode, so two equal pairs compare unequal.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    // As in the Maps API, latitude is clamped to [-90, 90] and longitude wrapped to [-180, 180).
    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = -180.0 <= longitude && longitude < 180.0
                ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
}
