/*
 * Dagger factory for PaymentLimitationsValidator, which is built from a
 * PaymentLimitationsRepository and a SessionStore. The constructor and create both take the
 * repository provider first and the session provider second. get() resolves them in that order
 * before calling newInstance.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository;
import app.chat.bank.di.client.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentProcessorFactory implements Factory<PaymentLimitationsValidator> {
    /**
     * Whatever its name, this field supplies the SessionStore, while paymentProvider supplies the
     * limitations repository.
     */
    private final Provider<SessionStore> accountProvider;
    private final Provider<PaymentLimitationsRepository> paymentProvider;

    public PaymentProcessorFactory(Provider<PaymentLimitationsRepository> provider, Provider<SessionStore> accountProvider) {
        this.paymentProvider = provider;
        this.accountProvider = accountProvider;
    }

    public static PaymentProcessorFactory create(Provider<PaymentLimitationsRepository> provider, Provider<SessionStore> accountProvider) {
        return new PaymentProcessorFactory(provider, accountProvider);
    }

    public static PaymentLimitationsValidator newInstance(PaymentLimitationsRepository paymentLimitationsRepository, SessionStore sessionStore) {
        return new PaymentLimitationsValidator(paymentLimitationsRepository, sessionStore);
    }

    @Override
    public PaymentLimitationsValidator get() {
        // A new validator is built on every call from freshly resolved providers.
        return newInstance(this.paymentProvider.get(), this.accountProvider.get());
    }
}
