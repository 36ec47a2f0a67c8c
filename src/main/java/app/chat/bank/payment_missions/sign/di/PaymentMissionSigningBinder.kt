/*
 * Declares one method that takes a PaymentMissionSigningFragment and returns nothing.
 */
package app.chat.bank.payment_missions.sign.di

import app.chat.bank.features.payment_missions.sign.mvp.PaymentMissionSigningFragment

interface PaymentMissionSigningBinder {
	fun attachSigningFragment(fragment: PaymentMissionSigningFragment)
}
