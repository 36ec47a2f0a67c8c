/*
 * Builds network-side objects: PaymentDraft, ClientData, a TransactionsApi and a
 * TransactionsPageLoader. The loader takes the api as an argument, so a TransactionsApi, which
 * itself needs a Retrofit, must exist before the loader can be built.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.TransactionsApi;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.ClientData;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.models.session.SessionData;
import retrofit2.Retrofit;

public class NetworkModule {
    PaymentDraft providePaymentDraft() {
        return new PaymentDraft();
    }

    /**
     * The three dependencies are passed straight to the TransactionsPageLoader constructor in this order.
     */
    TransactionsPageLoader provideTransactionsPageLoader(TransactionsApi transactionsApi, PaymentDraft model, SessionData handler) {
        return new TransactionsPageLoader(transactionsApi, model, handler);
    }

    TransactionsApi provideTransactionsApi(Retrofit retrofit) {
        // Retrofit.create returns a proxy implementing the TransactionsApi interface. The class
        // must be an interface, or Retrofit throws IllegalArgumentException.
        return retrofit.create(TransactionsApi.class);
    }

    ClientData provideClientData() {
        return new ClientData();
    }
}
