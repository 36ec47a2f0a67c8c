/*
 * Builds the two Retrofit service interfaces for the transactions feature from a shared Retrofit
 * instance, plus the flow router.
 */
package app.chat.bank.transactions.di

import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.transactions.api.StatementApi
import app.chat.bank.transactions.api.TransactionsApi
import retrofit2.Retrofit

class TransactionsModule {

    fun provideTransactionsService(retrofit: Retrofit): TransactionsApi =
        retrofit.create(TransactionsApi::class.java)

    fun provideTransactionsApi(retrofit: Retrofit): StatementApi =
        retrofit.create(StatementApi::class.java)

    /**
     * Each call creates a new router instance.
     */
    fun provideTransactionsFlowHost() =
        TransactionsFlowRouter()
}
