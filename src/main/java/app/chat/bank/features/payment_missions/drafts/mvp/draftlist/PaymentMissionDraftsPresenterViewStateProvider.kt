package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `PaymentMissionDraftsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new DraftListViewState, so presenter instances never share a command
     * queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DraftListViewState()
}
