/*
 * Builds a RetrofitDraftListSource around the DraftRetrofitService; the stored provider is queried
 * on every get, so each call yields a new list source wrapping the service returned then.
 */
package app.chat.bank.features.payment_missions.drafts.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsLocalStoreFactory implements Factory<RetrofitDraftListSource> {

    private final Provider<DraftRetrofitService> source;

    public DraftsLocalStoreFactory(Provider<DraftRetrofitService> source) {
        this.source = source;
    }

    @Override
    public RetrofitDraftListSource get() {
        return newInstance(source.get());
    }

    public static DraftsLocalStoreFactory create(Provider<DraftRetrofitService> source) {
        return new DraftsLocalStoreFactory(source);
    }

    public static RetrofitDraftListSource newInstance(DraftRetrofitService source) {
        return new RetrofitDraftListSource(source);
    }
}
