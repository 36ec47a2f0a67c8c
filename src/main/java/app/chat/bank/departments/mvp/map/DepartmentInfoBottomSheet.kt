/*
 * Shows one DepartmentInfo in a bottom sheet built from bottom_sheet_map: name and address are
 * always filled, while each optional row is revealed only when its value is non-null, so rows
 * whose values are null keep the visibility the layout gives them. Taps on the maps button and on
 * the more-info text pass this same DepartmentInfo to the matching constructor callback.
 */
package app.chat.bank.departments.mvp.map

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

internal class DepartmentInfoBottomSheet(
    private val departmentInfo: DepartmentInfo,
    private val onOpenMapsClicked: (DepartmentInfo) -> Unit,
    private val onMoreInfoClicked: (DepartmentInfo) -> Unit
) : BottomSheetMenuFragment(R.layout.bottom_sheet_map) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.department_name).text =
            departmentInfo.name

        requireView().findViewById<TextView>(R.id.address).text =
            departmentInfo.address

        // landmarks_layout is also revealed by the landmarks branch below, so a station name alone
        // makes the layout visible even when the landmarks text is null.
        departmentInfo.stationName?.let { stationName ->
            requireView().findViewById<LinearLayout>(R.id.landmarks_layout).apply {
                isVisible = true
            }
            requireView().findViewById<TextView>(R.id.station_name).apply {
                isVisible = true
            }
            requireView().findViewById<TextView>(R.id.station_name).text = stationName
        }

        // Handled apart from stationName, so a line color without a name shows only the icon;
        // SRC_IN keeps the icon's shape but paints it fully in that color.
        departmentInfo.stationLineColor?.let { color ->
            requireView().findViewById<ImageView>(R.id.icon_metro).apply {
                isVisible = true
            }
            requireView().findViewById<ImageView>(R.id.icon_metro).setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }

        departmentInfo.distance?.let { distance ->
            requireView().findViewById<RelativeLayout>(R.id.route_layout).apply {
                isVisible = true
            }
            // The same distance string fills both the header and the content view.
            requireView().findViewById<TextView>(R.id.distance_header).text = distance
            requireView().findViewById<TextView>(R.id.distance_content).text = distance
        }

        departmentInfo.landmarks?.let { landmarks ->
            requireView().findViewById<LinearLayout>(R.id.landmarks_layout).apply {
                isVisible = true
            }
            requireView().findViewById<TextView>(R.id.landmarks).apply {
                text = landmarks
            }
        }

        // Both listeners pass the DepartmentInfo given at construction, so the callbacks get the
        // data the sheet was built with.
        requireView().findViewById<AppCompatButton>(R.id.button_maps).setOnClickListener {
            onOpenMapsClicked(departmentInfo)
        }

        requireView().findViewById<TextView>(R.id.text_view_more_info).setOnClickListener {
            onMoreInfoClicked(departmentInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
