/*
 * Turns a Retrofit instance into an OvernightDepositApi by delegating to
 * OvernightModule.provideDepositApi. get() pulls Retrofit from its provider on each call and
 * passes it, together with the module, to newInstance.
 */
package app.chat.bank.overnight.di;

import app.chat.bank.overnight.api.OvernightDepositApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepositApiFactory implements Factory<OvernightDepositApi> {
    private final OvernightModule module;

    private final Provider<Retrofit> retrofitProvider;

    public DepositApiFactory(OvernightModule overnightModule, Provider<Retrofit> provider) {
        this.module = overnightModule;
        this.retrofitProvider = provider;
    }

    public static DepositApiFactory create(OvernightModule overnightModule, Provider<Retrofit> provider) {
        return new DepositApiFactory(overnightModule, provider);
    }

    public static OvernightDepositApi newInstance(OvernightModule overnightModule, Retrofit qVar) {
        // If provideDepositApi returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive a null API.
        return Preconditions.checkNotNull(overnightModule.provideDepositApi(qVar), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OvernightDepositApi get() {
        return newInstance(this.module, this.retrofitProvider.get());
    }
}
