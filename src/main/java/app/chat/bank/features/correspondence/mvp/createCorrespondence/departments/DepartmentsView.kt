/*
 * Single command, so only the latest department list is replayed to a reattached view.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DepartmentsView : MvpView {
    fun showDepartments(departments: List<DepartmentsUiModel>)
}
