package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.accounts.AccountsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * AccountsApi comes from ApiProvider.provideCoreApi over the injected Retrofit. The factory
 * resolves that Retrofit again on each get().
 */
public final class ProvideChatAuthServiceFactory implements Factory<AccountsApi> {
    private final ApiProvider module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideChatAuthServiceFactory(ApiProvider networkModule2, Provider<Retrofit> provider) {
        this.module = networkModule2;
        this.retrofitProvider = provider;
    }

    public static ProvideChatAuthServiceFactory create(ApiProvider networkModule2, Provider<Retrofit> provider) {
        return new ProvideChatAuthServiceFactory(networkModule2, provider);
    }

    /**
     * Static form for callers that already hold a Retrofit. A null result throws
     * NullPointerException.
     */
    public static AccountsApi provideChatAuthService(ApiProvider networkModule2, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule2.provideCoreApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountsApi get() {
        return provideChatAuthService(this.module, this.retrofitProvider.get());
    }
}
