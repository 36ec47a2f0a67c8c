/*
 * Creates a PaymentDraftsRepository from a PaymentMissionApi and RequestHeaders. Each of these is
 * pulled from its own provider only when get runs, and every call yields a new repository.
 */
package app.chat.bank.payment_missions.drafts.factory;

import app.chat.bank.tools.utils.RequestHeaders;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterWithDepsFactory implements Factory<PaymentDraftsRepository> {

    private final Provider<PaymentMissionApi> sourceProvider;

    private final Provider<RequestHeaders> toolsProvider;

    public PresenterWithDepsFactory(Provider<PaymentMissionApi> sourceProvider, Provider<RequestHeaders> toolsProvider) {
        this.sourceProvider = sourceProvider;
        this.toolsProvider = toolsProvider;
    }

    public static PresenterWithDepsFactory create(Provider<PaymentMissionApi> sourceProvider, Provider<RequestHeaders> toolsProvider) {
        return new PresenterWithDepsFactory(sourceProvider, toolsProvider);
    }

    /**
     * Lets callers who already hold both values build the repository without going through
     * providers.
     */
    public static PaymentDraftsRepository newInstance(PaymentMissionApi draftsRemoteSource, RequestHeaders tools) {
        return new PaymentDraftsRepository(draftsRemoteSource, tools);
    }

    @Override
    public PaymentDraftsRepository get() {
        return newInstance(sourceProvider.get(), toolsProvider.get());
    }
}
