/*
 * Wraps Android location services for the app. It builds Location objects from coordinate lists,
 * measures distances, formats them for display, and streams live fixes. Live updates flow from
 * LocationManager into this listener's onLocationChanged, which pushes them into one
 * PublishSubject returned by both start methods. Permission checks go through PermissionUtils
 * using a weakly held Context, and stopLocationUpdates must be called to end every registration
 * made by the start methods.
 */
package app.chat.bank.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationTracker implements LocationListener {
    /**
     * Held weakly so the tracker does not keep an Activity alive. Once the context is collected,
     * the permission methods fail.
     */
    private WeakReference<Context> contextRef;
    private LocationManager locationManager;
    /**
     * A PublishSubject only delivers fixes that arrive after a subscriber attaches; earlier fixes
     * are not replayed.
     */
    private PublishSubject<Location> locationSubject;
    private Geocoder geocoder;

    public LocationTracker(@NonNull Context context) {
        this.contextRef = new WeakReference<> (Objects.requireNonNull(context, "Context equals null"));
        this.geocoder = new Geocoder(context);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationSubject = PublishSubject.create();
    }

    /**
     * Example: 850.4 gives "850 м", 1500 gives "1.5 км", 150000 gives "150 км". Exactly 1000 still
     * counts as metres. String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    public static String formatDistance(float distanceMetres) {
        if (distanceMetres > 1000f) {
            float distanceKm = distanceMetres / 1000f;
            if (distanceKm >= 100f) {
                return String.format("%.0f", distanceKm) + " км";
            }
            return String.format("%.1f", distanceKm) + " км";
        } else {
            return String.valueOf(Math.round(distanceMetres)) + " м";
        }
    }

    /**
     * The request only reaches the system when the stored context is an Activity; see
     * PermissionUtils.requestPermissions.
     */
    private void requestLocationPermission() {
        PermissionUtils.ensurePermissions(contextRef.get(), new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
        }, 1);
    }

    /**
     * Null in either list gives null, and an empty list in either gives an empty result, even if
     * the other is non-empty. Only non-empty lists of different sizes throw. Each point is tagged
     * with the GPS provider name.
     */
    public @Nullable List<Location> buildLocations(List<Double> latitudes, List<Double> longitudes) {
        if (latitudes == null || longitudes == null) return null;

        if (latitudes.size() == 0 || longitudes.size() == 0) {
            return new ArrayList<>();
        }

        if (latitudes.size() != longitudes.size()) {
            throw new IllegalArgumentException("Latitude lists and longitude lists sizes not equals");
        }
        int size = latitudes.size();
        List<Location> locations = new ArrayList<> (size);
        Location location;

        for (int i = 0; i < size; i++) {
            location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitudes.get(i));
            location.setLongitude(longitudes.get(i));
            locations.add(location);
        }

        return locations;
    }

    public float distanceBetween(Location location1, Location location2) {
        return location1.distanceTo(location2);
    }

    public @Nullable List<Float> distancesFrom(@Nullable Location from, @Nullable List<Location> to) {
        if (to == null) return null;
        if (to.size() == 0) return new ArrayList<>();

        List<Float> distances = new ArrayList<> (to.size());
        // Zeros keep the result the same length as the input, so indexes still line up with the
        // target list.
        if (from == null) { // без текущего местоположения все расстояния равны 0
            for (Location location : to) {
                distances.add(0f);
            }
        } else {
            for (Location location : to) {
                distances.add(from.distanceTo(location));
            }
        }

        return distances;
    }

    /**
     * Reads only the GPS provider's cached fix, which can be null even with permission. Without
     * permission it starts a request and returns null at once.
     */
    public Location getLastLocation() {
        if (hasLocationPermission()) {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else {
            requestLocationPermission ();
            return null;
        }
    }

    public boolean hasLocationPermission() {
        // Throws if the weakly held context has already been collected.
        Objects.requireNonNull(contextRef.get(), "Context equals null");
        return PermissionUtils.hasAllPermissions(contextRef.get(), android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The list is built at call time and wrapped, not built on subscription, so an
     * IllegalArgumentException for mismatched sizes is thrown here.
     */
    public Observable<List<Location>> observeLocations(List<Double> latitudes, List<Double> longitudes) {
        return Observable.just(buildLocations(latitudes, longitudes));
    }

    public Observable<List<Float>> observeDistances(Location current, List<Location> to) {
        return Observable.just(distancesFrom(current, to));
    }

    /**
     * Registers for both GPS and network fixes at most once a second and after at least 1 metre of
     * movement. Both providers feed the same subject, so subscribers receive fixes from both mixed
     * together. This form of requestLocationUpdates needs a Looper on the calling thread.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> startLocationUpdates() {
        if (!hasLocationPermission()) {
            throw new SecurityException("Has not ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permissions");
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);

        return locationSubject;
    }

    /**
     * Network provider only, on the same subject. Calling both start methods registers the network
     * provider twice with the same listener.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> startNetworkUpdates() {
        if (!hasLocationPermission()) {
            throw new SecurityException("Has not ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permissions");
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
        return locationSubject;
    }

    /**
     * Removes every provider registration for this listener at once; the subject is not completed,
     * so subscribers simply stop receiving.
     */
    public void stopLocationUpdates() {
        this.locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationSubject != null) {
            locationSubject.onNext(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
