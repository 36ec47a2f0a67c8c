/*
 * Hosts a Huawei MapView inside a fragment as the map for DepartmentsMapFragment, forwarding
 * lifecycle calls to the MapView and saving its state under a private bundle key. Map work starts
 * in onMapReady, which builds a ClusterManager that groups department markers and routes taps: a
 * cluster tap zooms in, a single-marker tap reports the marker id through the constructor
 * callback. moveCamera and showMyLocation use huaweiMap, so they need the map to be ready, while
 * showMarkers holds its list until the cluster manager exists.
 */
package app.chat.bank.departments.mvp.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import ru.diftechsvc.R
import huaweiclustering.Cluster
import huaweiclustering.ClusterManager

internal class HmsMapFragment(
    private val onMapReady: () -> Unit = {},
    private val onMarkerClicked: (markerId: String) -> Unit = {}
) : Fragment(), DepartmentsMapFragment.MapView, OnMapReadyCallback {

    private lateinit var mapView: MapView

    private lateinit var huaweiMap: HuaweiMap

    private lateinit var clusterManager: ClusterManager<ClusterMarker>

    /** Markers shown (or replayed to a view made anew) before the map is ready; set once it is. */
    private var pendingMarkers: List<DepartmentMarker>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_map_view, container, false)

        mapView = rootView.findViewById(R.id.map_view)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var mapViewBundle: Bundle? = null
        savedInstanceState?.let { it ->
            mapViewBundle = it.getBundle(MAP_VIEW_BUNDLE_KEY)
        }

        mapView.onCreate(mapViewBundle)
        // The map arrives later through onMapReady on this fragment; until then huaweiMap is
        // uninitialized.
        mapView.getMapAsync(this)

    }

    override fun onMapReady(hMap: HuaweiMap) {
        this.huaweiMap = hMap
        // clusterManager is assigned only after this callback returns. Markers shown before
        // that wait in pendingMarkers and are set below.
        onMapReady()
        clusterManager = ClusterManager(requireContext(), hMap)
        // The camera-idle listener lets the ClusterManager regroup markers after each camera move.
        hMap.setOnCameraIdleListener(clusterManager)
        clusterManager.setOnClusterClickListener(object :
            ClusterManager.OnClusterClickListener<ClusterMarker> {
            override fun onClusterClick(cluster: Cluster<ClusterMarker>): Boolean {
                // Example: at zoom 10 a cluster tap animates to zoom 13, centred on the cluster,
                // over 300 ms.
                val currentZoom = hMap.cameraPosition.zoom
                hMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(cluster.latitude, cluster.longitude),
                        currentZoom + 3
                    ), 300, null
                )
                // Returning true marks the tap as handled by this listener.
                return true
            }

            override fun onClusterItemClick(clusterItem: ClusterMarker): Boolean {
                onMarkerClicked(clusterItem.markerId)
                return true
            }
        })
        // Replays markers that arrived before the cluster manager existed.
        pendingMarkers?.let { showMarkers(it) }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed with the fragment's view, pairing with mapView.onCreate in onViewCreated.
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already under the key or creates and stores one, so the MapView writes
        // into the bundle that onViewCreated reads back.
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }

        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun moveCamera(movementData: MovementData) {
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(
                LatLng(movementData.latitude, movementData.longitude),
                movementData.zoom
            )
        huaweiMap.moveCamera(cameraUpdate)
    }

    override fun showMyLocation() {
        try {
            // Enabling the location layer needs location permission; a SecurityException is
            // swallowed, leaving the layer off.
            huaweiMap.isMyLocationEnabled = true
        } catch (_: SecurityException) {
        }
    }

    override fun showMarkers(markers: List<DepartmentMarker>) {
        // Before onMapReady has run, the list is only stored and is set when the map becomes
        // ready.
        if (!::clusterManager.isInitialized) {
            pendingMarkers = markers
            return
        }
        // setItems replaces the clustered items with the mapped ones.
        clusterManager.setItems(markers.map {
            DepartmentMarkerMapper.map(it)
        })
    }

    companion object {

        private const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"

    }

}
