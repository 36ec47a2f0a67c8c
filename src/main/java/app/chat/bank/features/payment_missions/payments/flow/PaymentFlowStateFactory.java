/*
 * Dagger factory for PaymentFormData without dependencies: getInstance returns a single factory
 * created on first use, and each get() call constructs a separate PaymentFormData object.
 */
package app.chat.bank.features.payment_missions.payments.flow;

import dagger.internal.Factory;

public final class PaymentFlowStateFactory implements Factory<PaymentFormData> {

    private static final class InstanceHolder {
        private static final PaymentFlowStateFactory INSTANCE = new PaymentFlowStateFactory();
    }

    public static PaymentFlowStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentFormData newInstance() {
        return new PaymentFormData();
    }

    @Override
    public PaymentFormData get() {
        return newInstance();
    }
}
