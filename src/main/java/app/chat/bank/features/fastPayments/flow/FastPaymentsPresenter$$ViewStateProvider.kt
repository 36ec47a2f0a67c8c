package app.chat.bank.features.fastPayments.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new FastPaymentsViewState whenever the presenter's view state is requested.
 */
class `FastPaymentsPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = FastPaymentsViewState()
}
