/*
 * Supplies PaymentOrdersPayerPresenter instances to Dagger, each built around the
 * PaymentOrdersFlowData returned by an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer;

import javax.inject.Provider;

import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;
import dagger.internal.Factory;

public final class PaymentOrdersPayerPresenterFactory implements Factory<PaymentOrdersPayerPresenter> {
    private final Provider<PaymentOrdersFlowData> flowProvider;

    public PaymentOrdersPayerPresenterFactory(Provider<PaymentOrdersFlowData> provider) {
        this.flowProvider = provider;
    }

    public static PaymentOrdersPayerPresenterFactory create(Provider<PaymentOrdersFlowData> provider) {
        return new PaymentOrdersPayerPresenterFactory(provider);
    }

    public static PaymentOrdersPayerPresenter newInstance(PaymentOrdersFlowData paymentOrdersFlowData) {
        return new PaymentOrdersPayerPresenter(paymentOrdersFlowData);
    }

    @Override
    public PaymentOrdersPayerPresenter get() {
        // The flow data is requested again on every call and a new presenter is built each time;
        // whether presenters share one flow object depends on how that provider is scoped.
        return newInstance(this.flowProvider.get());
    }
}
