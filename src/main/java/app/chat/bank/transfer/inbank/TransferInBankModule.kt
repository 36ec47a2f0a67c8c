/*
 * Builds the in-bank transfer dependencies, returning a PaymentApi created from the given Retrofit
 * instance and a fresh TransferInBankFlowRouter. Each method makes a new object every time it is
 * called.
 */
package app.chat.bank.transfer.inbank

import app.chat.bank.api.PaymentApi
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowRouter
import retrofit2.Retrofit

class TransferInBankModule {

    fun provideTransferApi(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    fun provideTransferInBankFlow(): TransferInBankFlowRouter {
        return TransferInBankFlowRouter()
    }

}
