/*
 * Builds a DraftsRepositoryImpl around a DraftRetrofitService; the provider is kept from
 * construction and queried on every get, so each call yields a new repository wrapping whatever
 * service the provider returns then.
 */
package app.chat.bank.features.payment_missions.drafts.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsDataProviderFactory implements Factory<DraftsRepositoryImpl> {

    private final Provider<DraftRetrofitService> source;

    public DraftsDataProviderFactory(Provider<DraftRetrofitService> source) {
        this.source = source;
    }

    @Override
    public DraftsRepositoryImpl get() {
        return newInstance(source.get());
    }

    public static DraftsDataProviderFactory create(Provider<DraftRetrofitService> source) {
        return new DraftsDataProviderFactory(source);
    }

    public static DraftsRepositoryImpl newInstance(DraftRetrofitService source) {
        return new DraftsRepositoryImpl(source);
    }
}
