/*
 * Loads the payment bases once, when the presenter is built, and filters that fixed list for the
 * dialog. Non-empty search text keeps only the bases whose id contains the text, ignoring case.
 * For example, "ab" keeps "XAB1" but drops "A1B". Empty text brings back the whole list.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import javax.inject.Inject

class PaymentBaseDialogPresenter @Inject constructor(
        interactor: PaymentCreationInteractor,
): BasePresenter<PaymentBaseView>() {

    private val paymentBases = interactor.loadPaymentBases()

    override fun onFirstViewAttach() {
        viewState.showPaymentBases(paymentBases)
    }

    fun onSearchTextChanged(searchText: String) {
        if (searchText.isNotEmpty()) {
            val filtered = paymentBases.filter {
                it.id.contains(searchText, ignoreCase = true)
            }
            viewState.showPaymentBases(filtered)
        } else {
            viewState.showPaymentBases(paymentBases)
        }
    }
}
