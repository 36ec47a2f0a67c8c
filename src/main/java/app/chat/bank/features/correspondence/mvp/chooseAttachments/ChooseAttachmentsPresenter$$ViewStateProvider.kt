package app.chat.bank.features.correspondence.mvp.chooseAttachments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new ChooseAttachmentsViewState for ChooseAttachmentsPresenter.
 */
open class `ChooseAttachmentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChooseAttachmentsViewState()
    }
}
