package app.chat.bank.features.accounts.requisites.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its name.
class `AccountRequisitesPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a new view state per call. The cast is unchecked because the override returns
     * MvpView.
     */
    override fun getViewState(): MvpViewState<MvpView> {
        @Suppress("UNCHECKED_CAST")
        return AccountRequisitesViewState() as MvpViewState<MvpView>
    }
}
