/*
 * Creates a Retrofit-backed DepositApi and a new DepositInfo for the two factories in this
 * package.
 */
package app.chat.bank.di.network.primary;

import app.chat.bank.api.DepositApi;
import app.chat.bank.models.deposit.DepositInfo;

import retrofit2.Retrofit;

public class NetworkModule {

    DepositApi createApiService(Retrofit retrofit) {
        return retrofit.create(DepositApi.class);
    }

    DepositInfo createSettings() {
        return new DepositInfo();
    }
}
