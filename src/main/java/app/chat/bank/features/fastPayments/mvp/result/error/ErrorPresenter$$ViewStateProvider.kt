package app.chat.bank.features.fastPayments.mvp.result.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new ErrorViewState whenever the presenter's view state is requested.
 */
class `ErrorPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = ErrorViewState()
}
