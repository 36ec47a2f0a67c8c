/*
 * Creates the Retrofit-backed DraftRetrofitService by calling DraftsDataModule.provideDraftsApi
 * with the Retrofit instance from its provider. DraftsComponentImpl wraps this factory in
 * DoubleCheck, so the service is created once per component and shared by the gateway and the
 * local data provider.
 */
package app.chat.bank.paymentmissions.drafts.di;

import app.chat.bank.features.payment_missions.drafts.data.DraftRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DraftsRepositoryFactory implements Factory<DraftRetrofitService> {
    private final DraftsDataModule module;

    private final Provider<Retrofit> retrofitProvider;

    public DraftsRepositoryFactory(DraftsDataModule draftsDataModule, Provider<Retrofit> provider) {
        this.module = draftsDataModule;
        this.retrofitProvider = provider;
    }

    public static DraftsRepositoryFactory create(DraftsDataModule draftsDataModule, Provider<Retrofit> provider) {
        return new DraftsRepositoryFactory(draftsDataModule, provider);
    }

    public static DraftRetrofitService newInstance(DraftsDataModule draftsDataModule, Retrofit qVar) {
        // Throws NullPointerException with this message if provideDraftsApi returns null, so a
        // missing service fails here rather than downstream.
        return Preconditions.checkNotNull(draftsDataModule.provideDraftsApi(qVar), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DraftRetrofitService get() {
        return newInstance(this.module, this.retrofitProvider.get());
    }
}
