/*
 * Lets Moxy create this presenter's view state, which is a PaymentCodesViewState that records and
 * replays view commands.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurrencyTransactionTypeCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaymentCodesViewState()
    }
}
