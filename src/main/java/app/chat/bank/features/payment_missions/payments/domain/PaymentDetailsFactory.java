/*
 * Dagger factory that builds a PaymentRepositoryHolder from a PaymentRequisitesRepository; get()
 * pulls the repository from the stored provider on each call and passes it to newInstance.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentDetailsFactory implements Factory<PaymentRepositoryHolder> {
    private final Provider<PaymentRequisitesRepository> provider;

    public PaymentDetailsFactory(Provider<PaymentRequisitesRepository> provider) {
        this.provider = provider;
    }

    public static PaymentDetailsFactory create(Provider<PaymentRequisitesRepository> provider2) {
        return new PaymentDetailsFactory(provider2);
    }

    public static PaymentRepositoryHolder newInstance(PaymentRequisitesRepository paymentRequisitesRepository) {
        return new PaymentRepositoryHolder(paymentRequisitesRepository);
    }

    @Override
    public PaymentRepositoryHolder get() {
        // Each call asks the provider again and constructs a new holder, so the repository it
        // wraps is whatever the provider returns at that moment.
        return newInstance(this.provider.get());
    }
}
