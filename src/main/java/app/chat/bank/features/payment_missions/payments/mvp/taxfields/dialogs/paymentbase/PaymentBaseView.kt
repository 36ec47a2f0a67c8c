/*
 * Declares the single callback through which the presenter gives the dialog each list to show.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase

import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import moxy.MvpView

interface PaymentBaseView : MvpView {

    fun showPaymentBases(paymentBases: List<PaymentBase>)
}
