package app.chat.bank.features.correspondence.mvp.correspondenceList

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new CorrespondenceListViewState for CorrespondenceListPresenter.
 */
open class `CorrespondenceListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CorrespondenceListViewState()
    }
}
