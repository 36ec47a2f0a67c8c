package app.chat.bank.departments.mvp.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its name.
class `DepartmentsMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a new view state per call. The cast is unchecked because the override returns
     * MvpView.
     */
    override fun getViewState(): MvpViewState<MvpView> {
        @Suppress("UNCHECKED_CAST")
        return DepartmentsMapViewState() as MvpViewState<MvpView>
    }
}
