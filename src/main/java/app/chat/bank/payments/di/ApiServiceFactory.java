/*
 * Supplies the PaymentRequisitesApi service to the dependency graph. get() takes a Retrofit from
 * the injected provider and passes it, with the module, to provideService, which asks
 * PaymentApiModule.provideCommonApi to build the service. Each get() repeats this, so caching is
 * left to whoever wraps the factory.
 */
package app.chat.bank.payments.di;

import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PaymentRequisitesApi> {
    private final PaymentApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(PaymentApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentRequisitesApi get() {
        return provideService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(PaymentApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static PaymentRequisitesApi provideService(PaymentApiModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if provideCommonApi returns null, so a
        // null service never reaches a caller.
        return Preconditions.checkNotNull(instance.provideCommonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
