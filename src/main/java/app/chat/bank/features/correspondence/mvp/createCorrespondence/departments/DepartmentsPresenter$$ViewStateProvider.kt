package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new DepartmentsViewState for DepartmentsPresenter.
 */
open class `DepartmentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DepartmentsViewState()
    }
}
