/*
 * Creates the fast-payment flow from the accounts repository, and the API from a Retrofit
 * instance.
 */
package app.chat.bank.di.fastpayments

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.repositories.FastPaymentApi
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import retrofit2.Retrofit

class FastPaymentsModule {

    /**
     * Creates a new flow on each call, since this module caches nothing.
     */
    fun provideFlow(accounts: AccountsRepository): FastPaymentsFlow {
        return FastPaymentsFlow(accounts)
    }

    fun provideApi(retrofit: Retrofit): FastPaymentApi {
        return retrofit.create(FastPaymentApi::class.java)
    }

}
