package app.chat.bank.payment_missions.drafts.factory;

/**
 * Yields a PaymentLimitationsRepository built over a PaymentMissionApi.
 */
public final class ListItemFactory implements dagger.internal.b_2<PaymentLimitationsRepository> {

    private final e.a.a<PaymentMissionApi> modelProvider;

    public ListItemFactory(e.a.a<PaymentMissionApi> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ListItemFactory create(e.a.a<PaymentMissionApi> modelProvider) {
        return new ListItemFactory(modelProvider);
    }

    public static PaymentLimitationsRepository newInstance(PaymentMissionApi model) {
        return new PaymentLimitationsRepository(model);
    }

    /**
     * modelProvider is read on every call, and each get() gives a new repository.
     */
    @Override
    public PaymentLimitationsRepository get() {
        return newInstance(modelProvider.get());
    }
}
