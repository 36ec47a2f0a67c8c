package com.fenneno.android.push_lite.repo.location;

import android.location.Location;

/**
 * Supplied by the application to give the library the device location; null when unknown.
 */
public interface LocationProvider {

    Location getLocation();
}
