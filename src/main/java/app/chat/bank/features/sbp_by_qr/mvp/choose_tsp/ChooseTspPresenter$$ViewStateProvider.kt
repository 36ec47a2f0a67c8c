package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new ChooseTspViewState for ChooseTspPresenter.
 */
open class `ChooseTspPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChooseTspViewState()
    }
}
