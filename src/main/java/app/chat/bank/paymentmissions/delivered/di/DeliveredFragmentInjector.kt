/*
 * Declares member injection for the payment mission delivered fragment.
 */
package app.chat.bank.paymentmissions.delivered.di

import app.chat.bank.features.payment_missions.delivered.mvp.PaymentMissionDeliveredFragment

interface DeliveredFragmentInjector {

    fun inject(fragment: PaymentMissionDeliveredFragment)
}
