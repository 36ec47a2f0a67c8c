/*
 * Supplies the view state used by TransferInBankPresenter by returning a new TransferViewState for
 * each request.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransferInBankPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = TransferViewState()
}
