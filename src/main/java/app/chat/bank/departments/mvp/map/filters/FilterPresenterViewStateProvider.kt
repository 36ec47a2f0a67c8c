package app.chat.bank.departments.mvp.map.filters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
class `FilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets a new FiltersViewState, which holds FilterView commands while no view is
     * attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> = FiltersViewState()
}
