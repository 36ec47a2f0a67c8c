/*
 * Dagger factory that creates a ContractorSuggestionsLoader around a PaymentRequisitesRepository
 * taken from the provider given to create or the constructor; newInstance builds one without a
 * provider.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentLimitsFactory implements Factory<ContractorSuggestionsLoader> {
    private final Provider<PaymentRequisitesRepository> provider;

    public PaymentLimitsFactory(Provider<PaymentRequisitesRepository> provider) {
        this.provider = provider;
    }

    public static PaymentLimitsFactory create(Provider<PaymentRequisitesRepository> provider2) {
        return new PaymentLimitsFactory(provider2);
    }

    public static ContractorSuggestionsLoader newInstance(PaymentRequisitesRepository paymentRequisitesRepository) {
        return new ContractorSuggestionsLoader(paymentRequisitesRepository);
    }

    @Override
    public ContractorSuggestionsLoader get() {
        // A new loader is constructed on every call, and the repository it receives is whatever
        // the provider returns at that moment.
        return newInstance(this.provider.get());
    }
}
