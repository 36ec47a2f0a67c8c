/*
 * Supplies Moxy with a new PayerAccountViewState whenever a view state is requested for
 * PayerAccountPresenter.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PayerAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountViewState()
}
