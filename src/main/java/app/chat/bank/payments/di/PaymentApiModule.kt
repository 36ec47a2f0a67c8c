/*
 * Builds both payment API interfaces from a Retrofit supplied by the caller. Each call to either
 * method creates a new proxy, and nothing is cached here.
 */
package app.chat.bank.payments.di

import app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi
import retrofit2.Retrofit

class PaymentApiModule {

    fun provideCommonApi(retrofit: Retrofit): PaymentRequisitesApi {
        return retrofit.create(PaymentRequisitesApi::class.java)
    }

    fun providePaymentMissionApi(retrofit: Retrofit): PaymentMissionApi {
        return retrofit.create(PaymentMissionApi::class.java)
    }

}
