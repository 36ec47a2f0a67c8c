/*
 * Dagger factory that produces a PaymentRequestBuilder backed by a PaymentDraftsRepository; create
 * wraps a provider, and get() resolves it and passes construction to newInstance.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentOptionsFactory implements Factory<PaymentRequestBuilder> {
    private final Provider<PaymentDraftsRepository> provider;

    public PaymentOptionsFactory(Provider<PaymentDraftsRepository> provider) {
        this.provider = provider;
    }

    public static PaymentOptionsFactory create(Provider<PaymentDraftsRepository> provider2) {
        return new PaymentOptionsFactory(provider2);
    }

    public static PaymentRequestBuilder newInstance(PaymentDraftsRepository paymentDraftsRepository) {
        return new PaymentRequestBuilder(paymentDraftsRepository);
    }

    @Override
    public PaymentRequestBuilder get() {
        // The provider is resolved inside get() rather than in the constructor, so the drafts
        // repository is obtained only when a builder is requested.
        return newInstance(this.provider.get());
    }
}
