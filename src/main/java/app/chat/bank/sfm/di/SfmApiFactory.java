/*
 * Adapts SfmModule.provideSfmApi to a Provider: get() pulls a Retrofit from the held provider and
 * asks the module for the API object. Caching is left to the caller, and DaggerSfmComponent wraps
 * this factory in DoubleCheck.
 */
package app.chat.bank.sfm.di;

import app.chat.bank.sfm.data.SfmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SfmApiFactory implements Factory<SfmApi> {
    private final SfmModule sfmModule;
    private final Provider<Retrofit> retrofitProvider;

    public SfmApiFactory(SfmModule sfmModule, Provider<Retrofit> retrofitProvider) {
        this.sfmModule = sfmModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static SfmApiFactory create(SfmModule sfmModule, Provider<Retrofit> retrofitProvider) {
        return new SfmApiFactory(sfmModule, retrofitProvider);
    }

    public static SfmApi provideSfmApi(SfmModule sfmModule, Retrofit retrofit) {
        // A null from the module throws NullPointerException, so callers never receive a null
        // SfmApi.
        return Preconditions.checkNotNull(sfmModule.provideSfmApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SfmApi get() {
        return provideSfmApi(sfmModule, retrofitProvider.get());
    }
}
