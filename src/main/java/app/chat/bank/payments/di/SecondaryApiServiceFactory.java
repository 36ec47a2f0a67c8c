/*
 * Supplies the PaymentMissionApi service. get() takes a Retrofit from the injected provider and
 * passes it, with the module, to provideSecondaryService, which calls
 * PaymentApiModule.providePaymentMissionApi. Nothing is cached here, so every get() builds through
 * the module again unless the caller wraps this factory, as PaymentComponentImpl does with
 * DoubleCheck.
 */
package app.chat.bank.payments.di;

import app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecondaryApiServiceFactory implements Factory<PaymentMissionApi> {
    private final PaymentApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SecondaryApiServiceFactory(PaymentApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentMissionApi get() {
        return provideSecondaryService(module, retrofitProvider.get());
    }

    public static SecondaryApiServiceFactory create(PaymentApiModule module, Provider<Retrofit> retrofitProvider) {
        return new SecondaryApiServiceFactory(module, retrofitProvider);
    }

    public static PaymentMissionApi provideSecondaryService(PaymentApiModule instance, Retrofit retrofit) {
        // A null service from the module fails here with NullPointerException instead of failing
        // later where the API is used.
        return Preconditions.checkNotNull(instance.providePaymentMissionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
