/*
 * Dagger factory for PayerHolder, which needs no dependencies, so getInstance returns one shared
 * factory created on first use, and each get() builds a new PayerHolder.
 */
package app.chat.bank.features.payment_missions.payments.flow;

import dagger.internal.Factory;

public final class PaymentFlowStepFactory implements Factory<PayerHolder> {

    private static final class InstanceHolder {
        private static final PaymentFlowStepFactory INSTANCE = new PaymentFlowStepFactory();
    }

    public static PaymentFlowStepFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PayerHolder newInstance() {
        return new PayerHolder();
    }

    @Override
    public PayerHolder get() {
        return newInstance();
    }
}
