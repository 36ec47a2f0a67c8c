package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `ErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own ErrorViewState, which records ErrorView calls and replays them.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ErrorViewState()
    }
}
