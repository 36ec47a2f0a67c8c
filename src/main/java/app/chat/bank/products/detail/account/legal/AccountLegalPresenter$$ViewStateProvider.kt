package app.chat.bank.products.detail.account.legal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its name.
class `AccountLegalPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a new view state per call. The cast is unchecked because the override returns
     * MvpView.
     */
    override fun getViewState(): MvpViewState<MvpView> {
        @Suppress("UNCHECKED_CAST")
        return AccountLegalViewState() as MvpViewState<MvpView>
    }
}
