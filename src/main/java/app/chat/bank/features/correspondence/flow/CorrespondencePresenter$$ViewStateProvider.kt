package app.chat.bank.features.correspondence.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new CorrespondenceFlowViewState for CorrespondencePresenter.
 */
open class `CorrespondencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CorrespondenceFlowViewState()
    }
}
