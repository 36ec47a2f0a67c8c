/*
 * Declares a single inject method that supplies dependencies to PaymentOrdersFilterFragment.
 */
package app.chat.bank.payment_missions.filter.di

import app.chat.bank.features.payment_missions.filter.mvp.PaymentOrdersFilterFragment

interface PaymentOrdersFilterInjector {
    fun inject(fragment: PaymentOrdersFilterFragment)
}
