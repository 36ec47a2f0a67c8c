package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its name.
class `SuccessPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new view state on each call. The cast is unchecked because the override is typed
     * to MvpView.
     */
    override fun getViewState(): MvpViewState<MvpView> {
        @Suppress("UNCHECKED_CAST")
        return SuccessViewState() as MvpViewState<MvpView>
    }
}
