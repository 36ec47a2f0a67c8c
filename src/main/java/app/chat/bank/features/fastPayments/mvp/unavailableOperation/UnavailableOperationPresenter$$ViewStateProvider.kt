package app.chat.bank.features.fastPayments.mvp.unavailableOperation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new UnavailableOperationViewState whenever the presenter's view state is requested.
 */
class `UnavailableOperationPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = UnavailableOperationViewState()
}
