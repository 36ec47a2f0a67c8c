/*
 * Dagger factory for the recipient presenter. The presenter's only input is the payment-order flow
 * data. get() asks flowProvider for a PaymentOrdersFlowData on each call and hands it to
 * newInstance, so each call builds a new presenter. Whether those presenters share one flow object
 * depends on how the provider is scoped.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient;

import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentOrderRecipientPresenterFactory implements Factory<PaymentOrderRecipientPresenter>
{
    private final Provider<PaymentOrdersFlowData> flowProvider;

    public PaymentOrderRecipientPresenterFactory(Provider<PaymentOrdersFlowData> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static PaymentOrderRecipientPresenterFactory create(Provider<PaymentOrdersFlowData> flowProvider) {
        return new PaymentOrderRecipientPresenterFactory(flowProvider);
    }

    /**
     * Builds the presenter straight from flow data that is already at hand, with no provider.
     */
    public static PaymentOrderRecipientPresenter newInstance(PaymentOrdersFlowData flowData) {
        return new PaymentOrderRecipientPresenter(flowData);
    }

    @Override
    public PaymentOrderRecipientPresenter get() {
        return newInstance(flowProvider.get());
    }
}
