/*
 * Gives Moxy a fresh TaxFieldsViewState for TaxFieldsPresenter, through which commands reach
 * TaxFieldsView.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaxFieldsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        TaxFieldsViewState()
}
