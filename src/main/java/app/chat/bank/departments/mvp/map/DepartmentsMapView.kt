/*
 * Moxy view contract for the department map screen. OneExecution commands run once and are not
 * replayed to a reattached view, while AddToEndSingle keeps only the latest showMarkers call, so a
 * recreated view receives the current marker list.
 */
package app.chat.bank.departments.mvp.map

import android.content.Intent
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DepartmentsMapView : MvpView {

    @OneExecution
    fun showProgress()

    @OneExecution
    fun showError()

    @OneExecution
    fun hideMarkers()

    @OneExecution
    fun showMyLocation()

    @OneExecution
    fun openMapApp(intent: Intent)

    @AddToEndSingle
    fun showMarkers(markers: List<DepartmentMarker>)

    @OneExecution
    fun showDepartmentInfo(departmentInfo: DepartmentInfo)

    @OneExecution
    fun moveCamera(movementData: MovementData)

    @OneExecution
    fun hideDepartmentInfo()

}
