/*
 * Factory for PaymentOrdersFlowData with no inputs: get calls newInstance, so each call yields a
 * new flow object, while the factory itself is a single lazily held instance.
 */
package app.chat.bank.features.payment_missions.drafts.flow;

import dagger.internal.Factory;

public final class DraftsFlowFactory implements Factory<PaymentOrdersFlowData> {

    @Override
    public PaymentOrdersFlowData get() {
        return newInstance();
    }

    public static DraftsFlowFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentOrdersFlowData newInstance() {
        return new PaymentOrdersFlowData();
    }

    private static final class InstanceHolder {
        private static final DraftsFlowFactory INSTANCE = new DraftsFlowFactory();
    }
}
