/*
 * Supplies the TariffsApi by delegating to a TariffsApiProvider module object, which turns a
 * Retrofit instance into the API. get fetches Retrofit from its provider at call time, while the
 * module object is held directly.
 */
package app.chat.bank.di.tariffs;

import app.chat.bank.di.data.TariffsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements Factory<TariffsApi> {
    private final TariffsApiProvider moduleProvider;

    private final Provider<Retrofit> retrofitProvider;


    public ApiFactory(TariffsApiProvider moduleProvider, Provider<Retrofit> retrofitProvider) {
        this.moduleProvider = moduleProvider;
        this.retrofitProvider = retrofitProvider;
    }


    public static ApiFactory create(TariffsApiProvider moduleProvider,
                                    Provider<Retrofit> retrofitProvider) {
        return new ApiFactory(moduleProvider, retrofitProvider);
    }

    public static TariffsApi provideApi(TariffsApiProvider instance, Retrofit retrofit) {
        // A null from createTariffsApi becomes a NullPointerException carrying this message, so
        // callers of provideApi never receive null.
        return Preconditions.checkNotNull(instance.createTariffsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public TariffsApi get() {
        return provideApi(moduleProvider, retrofitProvider.get());
    }
}
