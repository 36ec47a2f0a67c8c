/*
 * Dagger factory for PaymentCreationInteractor, which combines a payer status mapper, a payment
 * base mapper, the drafts repository and the payment screen state. Providers are stored at
 * construction. Each get() resolves all four and passes them to newInstance in the order the
 * interactor constructor expects.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<PaymentCreationInteractor> {
    /**
     * Whatever their names, accountProvider supplies the PaymentDraftsRepository, appProvider the
     * PaymentScreenState, limitsProvider the PaymentBaseMapper and paramsProvider the
     * PayerStatusMapper.
     */
    private final Provider<PaymentDraftsRepository> accountProvider;
    private final Provider<PaymentScreenState> appProvider;
    private final Provider<PaymentBaseMapper> limitsProvider;
    private final Provider<PayerStatusMapper> paramsProvider;

    public PaymentPresenterFactory(Provider<PayerStatusMapper> provider, Provider<PaymentBaseMapper> limitsProvider, Provider<PaymentDraftsRepository> provider3, Provider<PaymentScreenState> provider4) {
        this.paramsProvider = provider;
        this.limitsProvider = limitsProvider;
        this.accountProvider = provider3;
        this.appProvider = provider4;
    }

    public static PaymentPresenterFactory create(Provider<PayerStatusMapper> provider, Provider<PaymentBaseMapper> limitsProvider, Provider<PaymentDraftsRepository> provider3, Provider<PaymentScreenState> provider4) {
        return new PaymentPresenterFactory(provider, limitsProvider, provider3, provider4);
    }

    public static PaymentCreationInteractor newInstance(PayerStatusMapper payerStatusMapper, PaymentBaseMapper paymentBaseMapper, PaymentDraftsRepository paymentDraftsRepository, PaymentScreenState paymentScreenState) {
        return new PaymentCreationInteractor(payerStatusMapper, paymentBaseMapper, paymentDraftsRepository, paymentScreenState);
    }

    @Override
    public PaymentCreationInteractor get() {
        // Each call yields a new interactor, and the four providers are queried in the same order
        // as newInstance's parameters.
        return newInstance(this.paramsProvider.get(), this.limitsProvider.get(), this.accountProvider.get(), this.appProvider.get());
    }
}
