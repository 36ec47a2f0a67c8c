package app.chat.bank.features.payment_missions.transfer.flow

import app.chat.bank.payment_missions.transfer.di.TransferPaymentOrderListener as TransferPaymentOrderComponent

/**
 * The flow fragment implements this so fragments inside the flow can reach its component.
 */
interface TransferPaymentOrderComponentOwner {
    val component: TransferPaymentOrderComponent
}
