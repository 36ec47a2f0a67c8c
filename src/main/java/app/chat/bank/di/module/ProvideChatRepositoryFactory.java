/*
 * Supplies TransactionsApi by passing a Retrofit from its provider to
 * NetworkModule.provideTransactionsApi. The static helper lets callers that already hold both
 * objects skip the provider. Each get() resolves the Retrofit provider again before delegating.
 */
package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.api.TransactionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideChatRepositoryFactory implements Factory<TransactionsApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideChatRepositoryFactory(NetworkModule networkModule, Provider<Retrofit> provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static ProvideChatRepositoryFactory create(NetworkModule networkModule, Provider<Retrofit> provider) {
        return new ProvideChatRepositoryFactory(networkModule, provider);
    }

    public static TransactionsApi provideChatRepository(NetworkModule networkModule, Retrofit retrofit) {
        // A null TransactionsApi from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(networkModule.provideTransactionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransactionsApi get() {
        // The provider is read before the module is called, so a failure building Retrofit
        // surfaces here before provideTransactionsApi runs.
        return provideChatRepository(this.module, this.retrofitProvider.get());
    }
}
