package app.chat.bank.payment_missions.drafts.factory;

import app.chat.bank.tools.utils.RequestHeaders;

/**
 * Builds a PaymentDraftsRepository from a PaymentMissionApi and a RequestHeaders.
 */
public final class PresenterWithDepsFactory implements dagger.internal.b_2<PaymentDraftsRepository> {

    private final e.a.a<PaymentMissionApi> sourceProvider;

    private final e.a.a<RequestHeaders> toolsProvider;

    public PresenterWithDepsFactory(e.a.a<PaymentMissionApi> sourceProvider, e.a.a<RequestHeaders> toolsProvider) {
        this.sourceProvider = sourceProvider;
        this.toolsProvider = toolsProvider;
    }

    public static PresenterWithDepsFactory create(e.a.a<PaymentMissionApi> sourceProvider, e.a.a<RequestHeaders> toolsProvider) {
        return new PresenterWithDepsFactory(sourceProvider, toolsProvider);
    }

    /**
     * The arguments keep the order of PaymentDraftsRepository's constructor: source first, then
     * headers.
     */
    public static PaymentDraftsRepository newInstance(PaymentMissionApi draftsRemoteSource, RequestHeaders tools) {
        return new PaymentDraftsRepository(draftsRemoteSource, tools);
    }

    /**
     * Both providers are read on every call, source first, and a new repository is built each
     * time. Nothing is cached here.
     */
    @Override
    public PaymentDraftsRepository get() {
        return newInstance(sourceProvider.get(), toolsProvider.get());
    }
}
