package app.chat.bank.features.transactions.mvp.edit_comment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new EditCommentViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `TransactionInfoEditCommentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return EditCommentViewState()
    }
}
