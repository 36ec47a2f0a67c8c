/*
 * Exposes ApiProvider's AccountsApi method as a Dagger Factory. The static helper can also be
 * called directly by code that already holds a Retrofit; the instance path only adds the provider
 * lookup before delegating.
 */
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

    public ProvideChatAuthServiceFactory(ApiProvider module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    public static ProvideChatAuthServiceFactory create(ApiProvider module, Provider<Retrofit> provider) {
        return new ProvideChatAuthServiceFactory(module, provider);
    }

    public static AccountsApi provideChatAuthService(ApiProvider instance, Retrofit retrofit) {
        // A null AccountsApi from the module becomes an immediate NullPointerException carrying
        // this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideCoreApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountsApi get() {
        // The Retrofit provider is resolved before provideCoreApi runs, so any failure while
        // building Retrofit surfaces first.
        return provideChatAuthService(this.module, this.retrofitProvider.get());
    }
}
