package app.chat.bank.features.fastPayments.mvp.recipientAccount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new RecipientAccountViewState whenever the presenter's view state is requested.
 */
class `RecipientAccountPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = RecipientAccountViewState()
}
