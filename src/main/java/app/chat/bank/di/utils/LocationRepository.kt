/*
 * Exposes network location updates from LocationTracker, subscribed on the io scheduler. Each
 * property read builds a new Observable.
 */
package app.chat.bank.di.utils

import android.location.Location
import app.chat.bank.tools.utils.LocationTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LocationRepository(private val locationUtils: LocationTracker) {
    val locationUpdates: Observable<Location>
        get() = locationUtils.startNetworkUpdates().subscribeOn(Schedulers.io())

}
