/*
 * Supplies the OperationApi by passing a Retrofit, taken from the injected provider, to
 * SbpQrApiProvider.provideSbpQrApi. get() resolves the Retrofit each time it runs, and the static
 * provideApi can be called directly with both arguments.
 */
package app.chat.bank.sbp_by_qr.di;

import app.chat.bank.data.sbp.operation.OperationApi;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class SbpQrApiModuleFactory implements dagger.internal.Factory<OperationApi> {
    private final SbpQrApiProvider module;

    private final Provider<Retrofit> retrofitProvider;

    public SbpQrApiModuleFactory(SbpQrApiProvider module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OperationApi get() {
        return provideApi(module, retrofitProvider.get());
    }

    public static SbpQrApiModuleFactory create(SbpQrApiProvider module, Provider<Retrofit> retrofitProvider) {
        return new SbpQrApiModuleFactory(module, retrofitProvider);
    }

    public static OperationApi provideApi(SbpQrApiProvider instance, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException with this message, so consumers of
        // OperationApi never receive null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideSbpQrApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
