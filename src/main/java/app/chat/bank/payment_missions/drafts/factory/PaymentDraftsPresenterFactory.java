/*
 * Builds a new PaymentRequisitesRepository around a PaymentRequisitesApi on each get. The
 * constructor and create only store the provider, so nothing is resolved until get runs.
 */
package app.chat.bank.payment_missions.drafts.factory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentDraftsPresenterFactory implements Factory<PaymentRequisitesRepository> {

    private final Provider<PaymentRequisitesApi> presenterProvider;

    public PaymentDraftsPresenterFactory(Provider<PaymentRequisitesApi> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PaymentDraftsPresenterFactory create(Provider<PaymentRequisitesApi> presenterProvider) {
        return new PaymentDraftsPresenterFactory(presenterProvider);
    }

    /**
     * Static path for callers that already hold the API and do not need the provider.
     */
    public static PaymentRequisitesRepository newInstance(PaymentRequisitesApi model) {
        return new PaymentRequisitesRepository(model);
    }

    @Override
    public PaymentRequisitesRepository get() {
        return newInstance(presenterProvider.get());
    }
}
