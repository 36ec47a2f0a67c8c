/*
 * Part of the deposit-from-other-bank wiring: the ThreeDsApi built here is combined with the
 * CardApi by RepositoryFactory into the deposit repository.
 */
package app.chat.bank.deposit.di;

import app.chat.bank.api.ThreeDsApi;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ThreeDsApi from the component's ChuckerInterceptor instance via provideCard3dsApi. It runs on each
 * get(); the component caches the result through DoubleCheck.
 */
public final class ChuckerRepositoryFactory implements Factory<ThreeDsApi> {
    private final DepositFromOtherBankModule module;
    private final Provider<ChuckerInterceptor> clientProvider;

    public ChuckerRepositoryFactory(DepositFromOtherBankModule module, Provider<ChuckerInterceptor> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ChuckerRepositoryFactory create(DepositFromOtherBankModule module, Provider<ChuckerInterceptor> clientProvider) {
        return new ChuckerRepositoryFactory(module, clientProvider);
    }

    public static ThreeDsApi newInstance(DepositFromOtherBankModule instance, ChuckerInterceptor client) {
        // Rejects a null from provideCard3dsApi with a NullPointerException, so a null is never
        // handed to the caching wrapper.
        return Preconditions.checkNotNull(instance.provideCard3dsApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThreeDsApi get() {
        // The interceptor is fetched from the AppComponent on every call; since the component
        // caches this factory's result, that happens once per component.
        return newInstance(module, clientProvider.get());
    }
}
