/*
 * Drives the departments map: it reacts to location permission results, loads office points from
 * the API with service filters, and turns offices into markers, camera moves and info sheets on
 * the view. Office data arrives through the ProductState listener installed by
 * subscribeToMapUpdates, which stores the list in departmentLocations for later marker and info
 * lookups. onFiltersUpdated renders the fetched points and then forwards the response to the
 * model's callback and listener. Rx subscriptions are bound to the presenter's lifetime with
 * bindUntilDestroy, and their errors are ignored.
 */
package app.chat.bank.departments.mvp.map

import android.content.Intent
import android.net.Uri
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.api.BankApiService
import app.chat.bank.di.utils.LocationRepository
import app.chat.bank.models.product.ProductState
import app.chat.bank.models.e.office.OfficesResponse
import app.chat.bank.models.e.office.Office

class DepartmentsMapPresenter(
    private val mapModel: ProductState,
    private val mapper: DepartmentMapper,
    private val restApi: BankApiService,
    private val currentLocation: LocationRepository
) : BasePresenter<DepartmentsMapView>() {

    /**
     * Null until the model listener first receives offices; onMarkerClicked throws while it is
     * null.
     */
    private var departmentLocations: List<Office>? = null


    private fun loadCurrentLocation() {
        // Takes only the first location update, so the camera centers once at MARKER_ZOOM_LEVEL.
        bindUntilDestroy(
            currentLocation
                .locationUpdates
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(
                    { coords ->
                        viewState.moveCamera(
                            MovementData(coords.latitude, coords.longitude, MARKER_ZOOM_LEVEL)
                        )
                    },
                    {}
                )
        )
        viewState.showMyLocation()
    }

    private fun renderMarkers(locations: List<Office>) {
        val markers = locations.map { office -> mapper.toDepartmentMarker(office) }
        viewState.showMarkers(markers)
    }

    fun onLocationPermissionChecked(isEnabled: Boolean) {
        if (isEnabled) loadCurrentLocation()
        else viewState.hideMarkers()
    }

    fun onFiltersUpdated() {
        // Each enabled default adds one service key; for example, isVisible and isActive give
        // "supportPerson,withdrawal", and no enabled flags send null instead of an empty string.
        val servicesFilter = mutableListOf<String>()
        with(mapModel.defaults) {
            if (isVisible) servicesFilter += "supportPerson"
            if (isEnabled) servicesFilter += "supportBusiness"
            if (isLocked) servicesFilter += "replenish"
            if (isActive) servicesFilter += "withdrawal"
        }
        bindUntilDestroy(
            restApi.getPoints(if (servicesFilter.isEmpty()) null else servicesFilter.joinToString(","))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        renderMarkers(response.locations)
                        mapModel.callback.onCallback(response)
                        mapModel.listener.onChanged(response)
                    }, {}
                )
        )
    }

    fun onInfoClicked(departmentInfo: DepartmentInfo) {
        // Stays null if the offices are not loaded or none has this id.
        mapModel.selection = departmentLocations?.firstOrNull { it.id == departmentInfo.id }
        viewState.showProgress()
    }

    fun subscribeToMapUpdates() {
        viewState.showError()
        // When the model reports a chosen office, the camera moves to it and its info sheet opens
        // as if its marker were tapped.
        mapModel.addItemListener {
            val marker = mapper.toDepartmentMarker(it)
            val movementData = mapper.toMovementData(it, MARKER_ZOOM_LEVEL)
            viewState.moveCamera(movementData)
            onMarkerClicked(marker.id)
        }

        mapModel.listener = object : ProductState.ProductListener {
            override fun onChanged(events: OfficesResponse) {
                departmentLocations = events.locations
                renderMarkers(events.locations)
            }
        }
    }

    fun onMarkerClicked(markerId: String) {
        // Throws Error if no locations are loaded yet, and first throws NoSuchElementException
        // when no office has this id.
        val department = departmentLocations?.first { it.id == markerId }
            ?: throw Error("Department Locations cannot be null")

        val info = mapper.toDepartmentInfo(department)
        viewState.showDepartmentInfo(info)
    }

    fun onOpenInAnotherAppClicked(departmentInfo: DepartmentInfo) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(departmentInfo.address)}"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        viewState.openMapApp(intent)
    }

    fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Any denied permission skips location loading; an empty result map has no false values,
        // so the location still loads.
        val isPermissionDenied = permissions.values.contains(false)
        if (!isPermissionDenied) loadCurrentLocation()
    }

    fun onFabClicked() {
        viewState.hideDepartmentInfo()
    }

    companion object {
        private const val MARKER_ZOOM_LEVEL = 15f
    }
}
