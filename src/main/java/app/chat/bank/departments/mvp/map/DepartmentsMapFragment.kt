/*
 * Hosts the departments map screen as a Moxy view: it injects a presenter provider, embeds an
 * HmsMapFragment, and turns presenter commands into map calls, dialogs, activities and permission
 * prompts. When the child map reports ready, the presenter subscribes and starts a location
 * permission check through showError. If a permission is missing, the presenter calls hideMarkers,
 * which launches the system request, and the result returns through onPermissionsResult. Marker
 * taps, bottom sheet buttons, the filters button and the filters dialog all call back into the
 * presenter. The map field is only set in onViewCreated, so map calls must come after that.
 */
package app.chat.bank.departments.mvp.map

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.bank.ChatApplication
import app.chat.bank.departments.mvp.map.filters.FiltersDialog
import app.chat.bank.tools.utils.PermissionUtils
import app.chat.bank.ui.activities.departments.DepartmentDetailsActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class DepartmentsMapFragment : MvpAppCompatFragment(R.layout.fragment_department_map),
        DepartmentsMapView {

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private lateinit var map: MapView

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created; the
     * map of each permission to its granted flag goes to the presenter unchanged.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            presenter.onPermissionsResult(permissions)
        }

    lateinit var presenterProvider: Provider<DepartmentsMapPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the presenter
        // delegate first asks for a presenter.
        ChatApplication.getInstance().appComponent.getDocumentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapFragment = HmsMapFragment(
            ::onMapReady,
            presenter::onMarkerClicked)
        // Kept through the MapView interface so later presenter commands reach the child map.
        map = mapFragment
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.map_container,
                mapFragment
            )
            .commit()

        requireView()
            .findViewById<FloatingActionButton>(R.id.filtersButton)
            .setOnClickListener { presenter.onFabClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showProgress() {
        // Opens DepartmentDetailsActivity; the presenter calls this after storing the chosen
        // office in mapModel.selection.
        startActivity(Intent(requireContext(), DepartmentDetailsActivity::class.java))
    }

    override fun showError() {
        val hasPermission = PermissionUtils.hasAllPermissions(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        presenter.onLocationPermissionChecked(hasPermission)
    }

    override fun hideMarkers() {
        permissionsLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    override fun showMyLocation() {
        map.showMyLocation()
    }

    override fun openMapApp(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                R.string.departments_no_app_to_open,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showMarkers(markers: List<DepartmentMarker>) {
        map.showMarkers(markers)
    }

    override fun showDepartmentInfo(departmentInfo: DepartmentInfo) {
        DepartmentInfoBottomSheet(
            departmentInfo,
            presenter::onOpenInAnotherAppClicked,
            presenter::onInfoClicked
        ).show(childFragmentManager, "department_info_dialog")
    }

    override fun moveCamera(movementData: MovementData) {
        map.moveCamera(movementData)
    }

    override fun hideDepartmentInfo() {
        FiltersDialog(presenter::onFiltersUpdated)
            .show(childFragmentManager, "filter_dialog")
    }

    private fun onMapReady() = presenter.subscribeToMapUpdates()

    interface MapView {
        fun showMyLocation()
        fun showMarkers(departments: List<DepartmentMarker>)
        fun moveCamera(movementData: MovementData)
    }

    companion object {
        fun create() = DepartmentsMapFragment()
    }
}
