package app.chat.bank.features.transactions.mvp.choose_for_download

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new ChooseForDownloadViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `ChooseForDownloadPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ChooseForDownloadViewState()
    }
}
