/*
 * Callback contract through which a host is handed the chosen transfer screen, either the payment
 * order fragment or its flow fragment.
 */
package app.chat.bank.payment_missions.transfer.di

import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderFlowFragment
import app.chat.bank.features.payment_missions.transfer.mvp.TransferPaymentOrderFragment

interface TransferPaymentOrderListener {

    fun onPaymentOrderSelected(paymentOrderFragment: TransferPaymentOrderFragment)
    fun onPaymentOrderFlowSelected(paymentOrderFragment: TransferPaymentOrderFlowFragment)
}
