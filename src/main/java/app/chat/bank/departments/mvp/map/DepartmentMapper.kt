/*
 * Turns an Office into the three models the map screen uses: DepartmentInfo for the bottom sheet,
 * DepartmentMarker for the map pins and MovementData for the camera. Only the DepartmentInfo
 * conversion has outside inputs: it reads the device's last known location from LocationTracker
 * for the distance and localized templates from Resources for the landmarks text. Its distance
 * therefore depends on whether a location is known at the time of the call.
 */
package app.chat.bank.departments.mvp.map

import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import app.chat.bank.models.e.office.Office
import app.chat.bank.tools.utils.LocationTracker
import ru.diftechsvc.R

class DepartmentMapper(
    private val locationUtils: LocationTracker,
    private val resources: Resources,
) {

    fun toDepartmentInfo(departmentLocation: Office): DepartmentInfo {
        // Only the first subway station is used; this is null when the office has no landmarks, no
        // station list or an empty one, leaving both station fields null.
        val firstMetro = departmentLocation.landmarks?.subwayStations?.firstOrNull()
        return DepartmentInfo(
            id = departmentLocation.id,
            name = departmentLocation.name,
            address = departmentLocation.address,
            stationName = firstMetro?.name,
            stationLineColor = firstMetro?.lineColor.parseColor(),
            distance = locationUtils.formatDistance(
                latitude = departmentLocation.latitude,
                longitude = departmentLocation.longitude
            ),
            landmarks = buildLandmarksText(departmentLocation)
        )
    }

    fun toDepartmentMarker(departmentLocation: Office): DepartmentMarker {
        return DepartmentMarker(
            id = departmentLocation.id,
            latitude = departmentLocation.latitude,
            longitude = departmentLocation.longitude,
            name = departmentLocation.name,
            address = departmentLocation.address
        )
    }

    fun toMovementData(departmentLocation: Office, zoom: Float): MovementData {
        return MovementData(
            latitude = departmentLocation.latitude,
            longitude = departmentLocation.longitude,
            zoom = zoom
        )
    }

    /**
     * Returns null when the office has no landmarks or when all three parts are empty; the parts
     * are joined with no separator, so any spacing must come from the string resources or the
     * data. Example: tradeCentres and busStation null and significantObjects null gives "" and so
     * null.
     */
    private fun buildLandmarksText(departmentLocation: Office): String? =
        departmentLocation.landmarks?.let { landmarks ->
            val tradeCentres = landmarks.tradeCentres?.let {
                resources.getString(R.string.departments_trade_centers, it)
            } ?: ""
            val busStation = landmarks.busStation?.let {
                resources.getString(R.string.departments_bus_stations, it)
            } ?: ""
            val other = landmarks.significantObjects.orEmpty()

            (tradeCentres + busStation + other).takeIf {
                it.isNotEmpty()
            }

        }

    /**
     * The value is expected without a leading '#', which is prepended here: "FF0000" becomes
     * "#FF0000", which Color.parseColor reads as red.
     */
    private fun String?.parseColor(): Int? = this?.let {
        Color.parseColor("#$it")
    }

    /**
     * Returns null when no last location is known, which leaves the distance row hidden. The
     * Location built here only carries the office coordinates, and the one-argument formatDistance
     * reached through the LocationTracker type is called, not this two-argument extension.
     */
    private fun LocationTracker.formatDistance(latitude: Double, longitude: Double): String? {
        val currentLocation = getLastLocation()
        return currentLocation?.let {
            LocationTracker.formatDistance(
                distanceBetween(
                    it,
                    Location(LocationManager.GPS_PROVIDER).apply {
                        this.latitude = latitude
                        this.longitude = longitude
                    }
                )
            )
        }
    }

}
