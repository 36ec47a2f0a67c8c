package app.chat.bank.payment_missions.drafts.factory;

/**
 * Yields a PaymentRequisitesRepository, not a presenter, built over one PaymentRequisitesApi.
 */
public final class PaymentDraftsPresenterFactory implements dagger.internal.b_2<PaymentRequisitesRepository> {

    private final e.a.a<PaymentRequisitesApi> presenterProvider;

    public PaymentDraftsPresenterFactory(e.a.a<PaymentRequisitesApi> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PaymentDraftsPresenterFactory create(e.a.a<PaymentRequisitesApi> presenterProvider) {
        return new PaymentDraftsPresenterFactory(presenterProvider);
    }

    /**
     * Lets callers that already hold the api build the repository without a provider.
     */
    public static PaymentRequisitesRepository newInstance(PaymentRequisitesApi model) {
        return new PaymentRequisitesRepository(model);
    }

    /**
     * Every get() reads the provider again and builds a new repository, so nothing is cached here.
     */
    @Override
    public PaymentRequisitesRepository get() {
        return newInstance(presenterProvider.get());
    }
}
