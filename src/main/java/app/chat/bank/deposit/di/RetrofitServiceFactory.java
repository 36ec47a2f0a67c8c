/*
 * Turns a Retrofit instance into the CardApi client via
 * DepositFromOtherBankModule.provideCardStandardApi. Each get() reads Retrofit from its provider
 * and calls the module again; the deposit component caches the result with DoubleCheck.
 */
package app.chat.bank.deposit.di;

import app.chat.bank.api.CardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<CardApi> {
    private final DepositFromOtherBankModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(DepositFromOtherBankModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(DepositFromOtherBankModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(module, retrofitProvider);
    }

    public static CardApi newInstance(DepositFromOtherBankModule instance, Retrofit retrofit) {
        // A null from the module is rejected with a NullPointerException, so RepositoryFactory
        // never receives a null CardApi by this path.
        return Preconditions.checkNotNull(instance.provideCardStandardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardApi get() {
        return newInstance(module, retrofitProvider.get());
    }
}
