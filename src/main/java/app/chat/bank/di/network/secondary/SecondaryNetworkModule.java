/*
 * Creates a Retrofit-backed TemplatesApi and a new OperationState for the two factories in this
 * package.
 */
package app.chat.bank.di.network.secondary;

import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.operation.OperationState;

import retrofit2.Retrofit;

public class SecondaryNetworkModule {

    TemplatesApi createApiService(Retrofit retrofit) {
        return retrofit.create(TemplatesApi.class);
    }

    OperationState createSettings() {
        return new OperationState();
    }
}
