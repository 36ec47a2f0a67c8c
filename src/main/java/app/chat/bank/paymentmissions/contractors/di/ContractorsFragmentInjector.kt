/*
 * Declares member injection for the payment mission contractors fragment.
 */
package app.chat.bank.paymentmissions.contractors.di

import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsFragment

interface ContractorsFragmentInjector{

    fun inject(fragment: PaymentMissionContractorsFragment)
}
