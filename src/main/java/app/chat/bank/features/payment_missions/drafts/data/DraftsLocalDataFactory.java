/*
 * Builds an AlternateDraftsRepositoryImpl around the DraftRetrofitService; the provider is stored
 * once and asked again on every get, so each call creates a new repository object.
 */
package app.chat.bank.features.payment_missions.drafts.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsLocalDataFactory implements Factory<AlternateDraftsRepositoryImpl> {

    private final Provider<DraftRetrofitService> source;

    public DraftsLocalDataFactory(Provider<DraftRetrofitService> source) {
        this.source = source;
    }

    @Override
    public AlternateDraftsRepositoryImpl get() {
        return newInstance(source.get());
    }

    public static DraftsLocalDataFactory create(Provider<DraftRetrofitService> source) {
        return new DraftsLocalDataFactory(source);
    }

    public static AlternateDraftsRepositoryImpl newInstance(DraftRetrofitService source) {
        return new AlternateDraftsRepositoryImpl(source);
    }
}
