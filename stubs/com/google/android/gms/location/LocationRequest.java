// Stand-in for Play services' LocationRequest: how often and how precisely updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Defaults as on a phone: balanced power accuracy (102), one update an hour, any movement.
    int priority = 102;
    long interval = 3600000;
    float smallestDisplacement = 0;

    /**
     * Negative values are kept here. Play services rejects them with IllegalArgumentException.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }
}
