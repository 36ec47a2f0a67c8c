/*
 * Builds the data-layer DraftRepository from the retrofit service and RequestHeaders, both taken
 * from providers held since construction; create is a static shortcut for the constructor, and
 * newInstance does the actual building.
 */
package app.chat.bank.features.payment_missions.drafts.data;

import app.chat.bank.tools.utils.RequestHeaders;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsGatewayFactory implements Factory<DraftRepository> {

    private final Provider<DraftRetrofitService> source;
    private final Provider<RequestHeaders> utilsSource;

    public DraftsGatewayFactory(Provider<DraftRetrofitService> source, Provider<RequestHeaders> utilsSource) {
        this.source = source;
        this.utilsSource = utilsSource;
    }

    @Override
    public DraftRepository get() {
        // Both providers are called on every get, in argument order, so each repository receives
        // whatever instances the providers yield at that moment.
        return newInstance(source.get(), utilsSource.get());
    }

    public static DraftsGatewayFactory create(Provider<DraftRetrofitService> source, Provider<RequestHeaders> utilsSource) {
        return new DraftsGatewayFactory(source, utilsSource);
    }

    public static DraftRepository newInstance(DraftRetrofitService source, RequestHeaders utilsSource) {
        return new DraftRepository(source, utilsSource);
    }
}
