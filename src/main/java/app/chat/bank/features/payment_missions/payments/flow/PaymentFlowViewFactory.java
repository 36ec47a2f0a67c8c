/*
 * Dagger factory for PaymentRecord, which needs no dependencies, so getInstance returns one shared
 * factory created on first use, and each get() builds a new PaymentRecord.
 */
package app.chat.bank.features.payment_missions.payments.flow;

import dagger.internal.Factory;

public final class PaymentFlowViewFactory implements Factory<PaymentRecord> {

    private static final class InstanceHolder {
        private static final PaymentFlowViewFactory INSTANCE = new PaymentFlowViewFactory();
    }

    public static PaymentFlowViewFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentRecord newInstance() {
        return new PaymentRecord();
    }

    @Override
    public PaymentRecord get() {
        return newInstance();
    }
}
