package app.chat.bank.features.transfers_in_bank.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new TransferInBankFlowViewState whenever the presenter's view state is requested.
 */
class `TransferInBankFlowPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = TransferInBankFlowViewState()
}
